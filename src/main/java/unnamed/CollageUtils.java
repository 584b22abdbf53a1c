package unnamed;

import android.content.Context;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/** What the editor shares: the frame being edited, where saves go, and asset helpers. */
public class CollageUtils {
    /** Asset-name prefix of the current photo count's frame thumbnails, e.g. "treepreview3". */
    public static String framePrefix = "treepreview3";
    /** Key of the frame shown, e.g. "treepreview30". */
    public static String selectedFrame = "treepreview30";
    /** Folder under external storage that saved collages go to. */
    public static String saveFolder = "FamilyCollage";

    /** Sets the typeface of the asset font fonts/fontName on the view. */
    public static void applyFont(TextView view, String fontName) {
        view.setTypeface(FontLoader.load(view.getContext(), fontName));
    }

    /** Adds, in name order, the asset paths whose names start with prefix. */
    public static void loadAssetNames(Context context, ArrayList<String> names, String prefix) {
        try {
            String[] assets = context.getAssets().list("");
            Arrays.sort(assets);
            for (String asset : assets) {
                if (asset.startsWith(prefix)) {
                    names.add(asset);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
