/*
 * Robolectric tests of the frame editor: frame display, choosing frames, filling cells from the
 * photo picker, adding, selecting and deleting stickers, and saving. open copies the start
 * screen's setup by writing the static CollageUtils fields before the activity is built. Every
 * test calls open first, so values left by an earlier test are overwritten. Touch coordinates
 * assume the default density of 1, so dp and px are equal. The sticker helpers go through
 * mainFrame, so touches reach stickers and cells in the same order as they would on a device.
 */
package prinevex.familycollage.FamilyCollage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static prinevex.familycollage.FamilyCollage.Touches.tap;
import static prinevex.familycollage.FamilyCollage.Touches.takes;
import static prinevex.familycollage.FamilyCollage.Touches.drag;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_3_2;
import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_4_0;
import prinevex.familycollage.FamilyCollage.activity.FrameEditActivity;
import prinevex.familycollage.R;
import prinevex.familycollage.ShareActivity;
import prinevex.familycollage.TextDemo.StickerView;
import unnamed.AppUtils;
import unnamed.CollageUtils;

@RunWith(RobolectricTestRunner.class)
public class FrameEditActivityTest {

    /** Opens the editor as the start screen does, for the given photo count. */
    static FrameEditActivity open(int count) {
        // Both fields must be set before buildActivity, because the editor reads them when it is
        // created: open(4) shows Collage_4_0 and four thumbnails.
        CollageUtils.framePrefix = "treepreview" + count;
        CollageUtils.selectedFrame = CollageUtils.framePrefix + "0";
        FrameEditActivity editor = Robolectric.buildActivity(FrameEditActivity.class).setup().get();
        // Idling runs work that was posted during setup, such as the first frame and the thumbnail
        // layout.
        shadowOf(getMainLooper()).idle();
        return editor;
    }

    static Fragment frame(Activity editor) {
        // Fragment commits made by clicks are asynchronous, so they are executed here before the
        // frame is looked up by its container id.
        editor.getFragmentManager().executePendingTransactions();
        return editor.getFragmentManager().findFragmentById(R.id.iv_frm);
    }

    private static ViewGroup mainFrame(Activity editor) {
        return editor.findViewById(R.id.FlMainFrame);
    }

    private static List<StickerView> stickers(Activity editor) {
        List<StickerView> stickers = new ArrayList<>();
        // mainFrame also holds children that are not stickers, such as the frame itself, so only
        // StickerView children are collected, in child order.
        for (int i = 0; i < mainFrame(editor).getChildCount(); i++) {
            if (mainFrame(editor).getChildAt(i) instanceof StickerView) {
                stickers.add((StickerView) mainFrame(editor).getChildAt(i));
            }
        }
        return stickers;
    }

    /** Opens the sticker panel and taps its item at position. */
    private static StickerView addSticker(FrameEditActivity editor, int position) {
        View panel = editor.findViewById(R.id.hlvSticker);
        // The ll_Sticker button toggles the panel: a second click hides it, as the first sticker
        // test shows. The button is clicked only when the panel is hidden, so repeated calls keep
        // it open.
        if (panel.getVisibility() != View.VISIBLE) {
            editor.findViewById(R.id.ll_Sticker).performClick();
            shadowOf(getMainLooper()).idle();
        }
        // Items are 56 px wide, so this taps the centre of the item: position 2 is at x = 140, y =
        // 28.
        tap(panel, 56 * position + 28, 28);
        List<StickerView> stickers = stickers(editor);
        // The sticker just added is taken to be the last StickerView child.
        return stickers.get(stickers.size() - 1);
    }

    // A new 96x96 sticker lies in the middle of mainFrame; its delete handle is at its top-left
    // corner, its scale handle at its bottom-right one. A probe just outside the corner touches
    // only the handle.
    private static float centreX(Activity editor) {
        return mainFrame(editor).getWidth() / 2f;
    }

    private static float centreY(Activity editor) {
        return mainFrame(editor).getHeight() / 2f;
    }

    private static boolean deleteHandleTakes(StickerView sticker, float centreX, float centreY) {
        // The probe is half the 96 px side plus 8 px beyond the corner: with the centre at (160,
        // 108) it falls at (104, 52).
        return takes(sticker, centreX - 48 - 8, centreY - 48 - 8);
    }

    @Test
    public void showsTheChosenFrameWithItsCellsAndThatCountsFrameList() {
        FrameEditActivity editor = open(4);

        // The frame and the thumbnail list both follow the count of 4 set by open.
        assertTrue(frame(editor) instanceof Collage_4_0);
        assertEquals(4, ((ViewGroup) frame(editor).getView()).getChildCount());
        assertEquals(4, ((ViewGroup) editor.findViewById(R.id.llframelist)).getChildCount());
    }

    @Test
    public void tappingAFrameInTheListShowsThatFrame() {
        FrameEditActivity editor = open(3);

        // Each thumbnail card is 62 px wide: x = 150 is on the third, position 2.
        tap(editor.findViewById(R.id.llframelist), 150, 40);

        // The tap updates the shared selectedFrame as well as swapping the fragment.
        assertEquals("treepreview32", CollageUtils.selectedFrame);
        assertTrue(frame(editor) instanceof Collage_3_2);
    }

    @Test
    public void aPickedPhotoFillsTheTappedCell() throws Exception {
        FrameEditActivity editor = open(3);
        ImageView cell = (ImageView) ((ViewGroup) frame(editor).getView()).getChildAt(1);
        cell.performClick();

        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A cancelled result with no data leaves the cell empty.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(cell.getDrawable());
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // A 7x5 photo is small enough to keep its full width of 7 px.
        assertEquals(7, cell.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void aTappedStickerIsAddedInEditMode() {
        FrameEditActivity editor = open(3);
        View panel = editor.findViewById(R.id.hlvSticker);
        assertEquals(View.GONE, panel.getVisibility());

        // Adding a sticker opens the panel, which stays visible afterwards.
        StickerView sticker = addSticker(editor, 2);

        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(1, stickers(editor).size());
        // A new sticker starts in edit mode, so its delete handle takes the touch.
        assertTrue(deleteHandleTakes(sticker, centreX(editor), centreY(editor)));
        editor.findViewById(R.id.ll_Sticker).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void touchingAnotherStickerMakesItTheActiveOne() {
        FrameEditActivity editor = open(3);
        StickerView first = addSticker(editor, 0);
        StickerView second = addSticker(editor, 1);
        float x = centreX(editor), y = centreY(editor);
        // Adding the second sticker ends the first one's edit mode.
        assertFalse(deleteHandleTakes(first, x, y));
        // The second, on top, is dragged off the first, then the first is touched.
        drag(mainFrame(editor), x, y, x + 100, y);
        tap(mainFrame(editor), x, y);

        // The tap switches edit mode over: the first sticker gains it and the dragged second
        // sticker, now centred 100 px to the right, loses it.
        assertTrue(deleteHandleTakes(first, x, y));
        assertFalse(deleteHandleTakes(second, x + 100, y));
        // onTop moved the touched sticker to the end of the editor's list.
        List<View> order = ReflectionHelpers.getField(editor, "stickerViews");
        assertEquals(second, order.get(0));
        assertEquals(first, order.get(1));
    }

    @Test
    public void theDeleteHandleRemovesTheSticker() {
        FrameEditActivity editor = open(3);
        addSticker(editor, 0);

        // This point is 4 px beyond the top-left corner, on the delete handle, which takes the tap
        // through mainFrame.
        tap(mainFrame(editor), centreX(editor) - 52, centreY(editor) - 52);

        assertTrue(stickers(editor).isEmpty());
    }

    @Test
    public void touchesOutsideAStickerReachTheCellsBeneath() {
        FrameEditActivity editor = open(3);
        addSticker(editor, 0);

        // The point (20, 20) is far from the centred sticker, so the sticker declines the touch
        // and the cell beneath opens the picker.
        tap(mainFrame(editor), 20, 20);

        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals(1, stickers(editor).size());
    }

    @Test
    public void tappingTheEmptyFrameEndsEditMode() {
        FrameEditActivity editor = open(3);
        StickerView sticker = addSticker(editor, 0);

        // The frame's top edge is a gap between the cells.
        tap(mainFrame(editor), centreX(editor), 1);

        // The sticker leaves edit mode but is not removed.
        assertFalse(deleteHandleTakes(sticker, centreX(editor), centreY(editor)));
        assertEquals(1, stickers(editor).size());
    }

    @Test
    public void saveWritesTheJpegAndOpensShareActivityWithItsPath() {
        FrameEditActivity editor = open(3);

        // One click writes the image, shows a toast, asks the media scanner to index the file and
        // starts ShareActivity.
        editor.findViewById(R.id.saveimg).performClick();

        File saved = new File(AppUtils.finalImagePath);
        // The file goes directly into the saveFolder directory under external storage, and the
        // path is published in AppUtils.finalImagePath.
        assertEquals(new File(Environment.getExternalStorageDirectory(), CollageUtils.saveFolder), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".jpeg") && saved.length() > 0);
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        // The scan request is the first broadcast the app sends, and it names the saved file.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());

        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        // ShareActivity is built from the started intent, which proves that the path travels in
        // that intent and shows up in its text view.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
        assertEquals(saved.getPath(), ((TextView) share.findViewById(R.id.tvFinalImagePath)).getText().toString());
    }
}
