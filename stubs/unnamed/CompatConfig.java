package unnamed;

import android.support.v7.app.AppCompatDelegate;

/** Stand-in for a support-library setting helper: hands on to AppCompatDelegate. */
public class CompatConfig {
    public static void setEnabled(boolean enabled) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(enabled);
    }
}
