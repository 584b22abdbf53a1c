package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The saved image that the share screen shows, its share texts and the app's preferences. */
public class AppUtils {
    /** Path of the image that the editor saved last. */
    public static String finalImagePath;
    public static String shareText = "Look at the family collage I made!";
    public static String moreShareText = "Look at the family collage I made! Make yours too.";
    /** The app's store page. */
    public static String appLink = "https://play.google.com/store/apps/details?id=prinevex.familycollage";
    /** While false, the rate dialog is not shown. */
    public static boolean rateDialogEnabled = true;

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /** An int preference, 0 when none is stored. */
    public static int getIntPref(Context context, String key) {
        return preferences(context).getInt(key, 0);
    }

    public static void putIntPref(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    /** A boolean preference, true when none is stored, so that a fresh install counts visits. */
    public static boolean getBooleanPref(Context context, String key) {
        return preferences(context).getBoolean(key, true);
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
