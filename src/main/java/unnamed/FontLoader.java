package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** SKELETON */
public class FontLoader {
    public static Typeface font1(Context context) { return Typeface.DEFAULT; }
    public static Typeface font2(Context context) { return Typeface.DEFAULT; }
    public static Typeface font3(Context context) { return Typeface.DEFAULT; }
    public static Typeface font4(Context context) { return Typeface.DEFAULT; }
    public static Typeface font5(Context context) { return Typeface.DEFAULT; }
    public static Typeface font6(Context context) { return Typeface.DEFAULT; }
    public static Typeface font7(Context context) { return Typeface.DEFAULT; }
    public static Typeface font8(Context context) { return Typeface.DEFAULT; }
    public static Typeface font9(Context context) { return Typeface.DEFAULT; }
    public static Typeface font10(Context context) { return Typeface.DEFAULT; }
    public static Typeface font11(Context context) { return Typeface.DEFAULT; }
    public static Typeface font12(Context context) { return Typeface.DEFAULT; }
    public static Typeface font13(Context context) { return Typeface.DEFAULT; }
    public static Typeface font14(Context context) { return Typeface.DEFAULT; }
    public static Typeface font15(Context context) { return Typeface.DEFAULT; }
    public static Typeface font16(Context context) { return Typeface.DEFAULT; }
    public static Typeface font17(Context context) { return Typeface.DEFAULT; }
    public static Typeface font18(Context context) { return Typeface.DEFAULT; }
    public static Typeface font19(Context context) { return Typeface.DEFAULT; }
    public static Typeface font20(Context context) { return Typeface.DEFAULT; }
    public static Typeface font21(Context context) { return Typeface.DEFAULT; }
    public static Typeface font22(Context context) { return Typeface.DEFAULT; }
    public static Typeface font23(Context context) { return Typeface.DEFAULT; }
}
