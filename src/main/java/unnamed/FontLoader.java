/*
 * Wraps the platform's asset font loading: each numbered method fixes one file name and passes it
 * to load, which builds the asset path and creates the Typeface. CollageUtils.applyFont also calls
 * load directly with a caller-supplied name. The class keeps no cache of its own, so every call
 * creates a fresh Typeface. A file name that has no matching asset is not caught here; the
 * platform's exception reaches the caller.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The 23 fonts of the text dialog's font spinner, each from its own file under assets/fonts/
 * (copies of the Debian DejaVu and Liberation fonts).
 */
public class FontLoader {
    /**
     * Each wrapper differs only in the file name it passes. A name must match an asset under
     * assets/fonts/ exactly, character for character, or loading that font fails.
     */
    public static Typeface font1(Context context) { return load(context, "DejaVuSans.ttf"); }
    public static Typeface font2(Context context) { return load(context, "DejaVuSans-Bold.ttf"); }
    public static Typeface font3(Context context) { return load(context, "DejaVuSans-Oblique.ttf"); }
    public static Typeface font4(Context context) { return load(context, "DejaVuSans-BoldOblique.ttf"); }
    public static Typeface font5(Context context) { return load(context, "DejaVuSans-ExtraLight.ttf"); }
    public static Typeface font6(Context context) { return load(context, "DejaVuSansCondensed.ttf"); }
    public static Typeface font7(Context context) { return load(context, "DejaVuSansCondensed-Bold.ttf"); }
    public static Typeface font8(Context context) { return load(context, "DejaVuSansCondensed-Oblique.ttf"); }
    public static Typeface font9(Context context) { return load(context, "DejaVuSansCondensed-BoldOblique.ttf"); }
    public static Typeface font10(Context context) { return load(context, "DejaVuSansMono.ttf"); }
    public static Typeface font11(Context context) { return load(context, "DejaVuSansMono-Bold.ttf"); }
    public static Typeface font12(Context context) { return load(context, "DejaVuSansMono-Oblique.ttf"); }
    public static Typeface font13(Context context) { return load(context, "DejaVuSansMono-BoldOblique.ttf"); }
    public static Typeface font14(Context context) { return load(context, "DejaVuSerif.ttf"); }
    public static Typeface font15(Context context) { return load(context, "DejaVuSerif-Bold.ttf"); }
    public static Typeface font16(Context context) { return load(context, "DejaVuSerif-Italic.ttf"); }
    public static Typeface font17(Context context) { return load(context, "DejaVuSerif-BoldItalic.ttf"); }
    public static Typeface font18(Context context) { return load(context, "DejaVuSerifCondensed.ttf"); }
    public static Typeface font19(Context context) { return load(context, "DejaVuSerifCondensed-Bold.ttf"); }
    public static Typeface font20(Context context) { return load(context, "DejaVuSerifCondensed-Italic.ttf"); }
    public static Typeface font21(Context context) { return load(context, "DejaVuSerifCondensed-BoldItalic.ttf"); }
    public static Typeface font22(Context context) { return load(context, "DejaVuMathTeXGyre.ttf"); }
    public static Typeface font23(Context context) { return load(context, "LiberationSerif-Regular.ttf"); }

    /** Reads the font file fonts/fileName from the app's assets. */
    static Typeface load(Context context, String fileName) {
        // The path is "fonts/" joined to the name, so font2 reads fonts/DejaVuSans-Bold.ttf. Both
        // the wrappers and applyFont depend on this fixed folder.
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + fileName);
    }
}
