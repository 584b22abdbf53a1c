/*
 * Checks the gallery of saved images reached from ShareActivity's home button: the grid lists the
 * save folder's JPEGs newest first and skips other files, and a placeholder text shows when
 * nothing is saved. The first test builds MyCreation from the exact Intent that ShareActivity
 * started, so the gallery opens with the extras and flags the app gives it.
 */
package prinevex.familycollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import prinevex.familycollage.FamilyCollage.activity.FrameEditActivity;
import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {

    @Test
    public void homeOpensTheSavedImagesNewestFirst() throws Exception {
        File older = ShareActivityTest.writeJpeg("20240101_120000.jpeg");
        // The older file's time is set far back, so the order does not depend on how quickly the
        // two writes follow each other; the newer file keeps the current time.
        older.setLastModified(1_000_000_000_000L);
        File newer = ShareActivityTest.writeJpeg("20240102_120000.jpeg");
        // A non-JPEG file in the same folder; the count of 2 shows it is left out.
        new File(older.getParentFile(), "notes.txt").createNewFile();
        AppUtils.finalImagePath = newer.getAbsolutePath();
        // The path and flag are set the same way as in ShareActivityTest's setup before
        // ShareActivity is opened.
        FrameEditActivity.shareReady = true;
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.findViewById(R.id.Iv_home).performClick();
        Intent home = shadowOf(share).getNextStartedActivity();

        MyCreation creations = Robolectric.buildActivity(MyCreation.class, home).setup().get();

        GridView grid = creations.findViewById(R.id.gv_creations);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(newer, grid.getAdapter().getItem(0));
        assertEquals(older, grid.getAdapter().getItem(1));
        assertEquals(View.GONE, creations.findViewById(R.id.tv_no_creations).getVisibility());
        // The adapter's view for row 0 must hold a decoded drawable of the newest file.
        assertNotNull(((ImageView) grid.getAdapter().getView(0, null, grid)).getDrawable());
    }

    @Test
    public void anEmptySaveFolderSaysSo() {
        // No file is written here, so the placeholder must be visible.
        MyCreation creations = Robolectric.buildActivity(MyCreation.class).setup().get();
        assertEquals(View.VISIBLE, creations.findViewById(R.id.tv_no_creations).getVisibility());
    }
}
