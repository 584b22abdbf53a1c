/*
 * Robolectric checks of the collage frames, reached through the editor that
 * FrameEditActivityTest.open builds. The first test clicks every thumbnail for each photo count.
 * Each frame must show exactly that many cells, each non-empty, inside the frame and not
 * overlapping the others, and the frames of one count must differ from each other. The second test
 * feeds a large photo to a cell through the picker result and checks the size of the decoded
 * drawable.
 */
package prinevex.familycollage.FamilyCollage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static prinevex.familycollage.FamilyCollage.FrameEditActivityTest.frame;
import static prinevex.familycollage.FamilyCollage.FrameEditActivityTest.open;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import prinevex.familycollage.FamilyCollage.activity.FrameEditActivity;
import prinevex.familycollage.R;

@RunWith(RobolectricTestRunner.class)
public class CollageFrameTest {

    @Test
    public void eachFrameOfACountShowsThatManyCellsInItsOwnArrangement() {
        int frames = 0;
        // Together these counts have 22 frames, the total asserted at the end.
        for (int count : new int[]{3, 4, 5, 6, 8}) {
            FrameEditActivity editor = open(count);
            AdapterView<?> list = editor.findViewById(R.id.llframelist);
            Set<String> arrangements = new HashSet<>();
            // One thumbnail child is laid out for each frame of the count, so this loop visits
            // every frame.
            for (int p = 0; p < list.getChildCount(); p++) {
                list.performItemClick(list.getChildAt(p), p, p);
                // frame runs the pending fragment transaction so the new frame is in place. Idling
                // the looper then lets its cells be laid out before their bounds are read.
                frame(editor);
                shadowOf(getMainLooper()).idle();
                ViewGroup cells = (ViewGroup) frame(editor).getView();
                assertEquals(count, cells.getChildCount());
                List<Rect> rects = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    View cell = cells.getChildAt(i);
                    Rect rect = new Rect(cell.getLeft(), cell.getTop(), cell.getRight(), cell.getBottom());
                    assertTrue(rect.width() > 0 && rect.height() > 0);
                    assertTrue(new Rect(0, 0, cells.getWidth(), cells.getHeight()).contains(rect));
                    for (Rect other : rects) {
                        // Each cell is compared with the cells already collected, so any
                        // overlapping pair fails.
                        assertFalse(Rect.intersects(rect, other));
                    }
                    rects.add(rect);
                }
                // The cell rectangles, in child order, serve as the frame's fingerprint. Two
                // identical frames would collapse into one set entry and fail the size check
                // below.
                arrangements.add(rects.toString());
                frames++;
            }
            assertEquals(list.getChildCount(), arrangements.size());
        }
        assertEquals(22, frames);
    }

    @Test
    public void aLargePhotoIsDecodedSmallerButStillCoversItsCell() throws Exception {
        FrameEditActivity editor = open(3);
        ImageView cell = (ImageView) ((ViewGroup) frame(editor).getView()).getChildAt(0);
        cell.performClick();
        // Tapping a cell starts an activity for a result. The test answers that request itself
        // instead of choosing a photo.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "large.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The photo is 2000x1600 px, much larger than the cell, so it is decoded at a reduced
            // size.
            Bitmap.createBitmap(2000, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The 154x210 cell takes a quarter of each side: 500x400.
        assertEquals(500, cell.getDrawable().getIntrinsicWidth());
        assertEquals(400, cell.getDrawable().getIntrinsicHeight());
    }
}
