package prinevex.familycollage.FamilyCollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static prinevex.familycollage.FamilyCollage.Touches.drag;
import static prinevex.familycollage.FamilyCollage.Touches.takes;
import static prinevex.familycollage.FamilyCollage.Touches.tap;
import static prinevex.familycollage.FamilyCollage.Touches.touch;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import prinevex.familycollage.R;
import prinevex.familycollage.TextDemo.StickerView;

/**
 * A 96x96 sticker on a 320x216 view: its image spans 112..208 x 60..156 around the centre
 * (160, 108), the delete handle is on the top-left corner, the scale handle on the bottom-right.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {
    private StickerView sticker;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        sticker = new StickerView(RuntimeEnvironment.getApplication());
        sticker.setImageResource(R.drawable.s_1);
        sticker.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                calls.add("delete");
            }

            @Override
            public void onEdit(StickerView view) {
                calls.add("edit");
            }

            @Override
            public void onTop(StickerView view) {
                calls.add("top");
            }
        });
        sticker.layout(0, 0, 320, 216);
    }

    @Test
    public void takesOnlyTouchesOnItsImageOrInEditOnAHandle() {
        assertFalse(takes(sticker, 20, 20));
        assertFalse(takes(sticker, 104, 52));
        assertTrue(calls.isEmpty());
        assertTrue(takes(sticker, 160, 108));
        assertEquals(Arrays.asList("edit", "top"), calls);

        calls.clear();
        sticker.setInEdit(true);
        assertTrue(takes(sticker, 104, 52));
        assertTrue(takes(sticker, 216, 164));
        assertTrue(takes(sticker, 160, 108));
        assertEquals(Arrays.asList("top", "top", "top"), calls);
    }

    @Test
    public void deletesOnlyWhenReleasedOnTheDeleteHandle() {
        sticker.setInEdit(true);
        touch(sticker, MotionEvent.ACTION_DOWN, 104, 52);
        touch(sticker, MotionEvent.ACTION_UP, 150, 100);
        assertFalse(calls.contains("delete"));

        tap(sticker, 104, 52);
        assertTrue(calls.contains("delete"));
    }

    @Test
    public void draggingTheImageMovesIt() {
        drag(sticker, 160, 108, 210, 128);

        assertFalse(takes(sticker, 120, 108));
        assertTrue(takes(sticker, 250, 170));
    }

    @Test
    public void theScaleHandleRotatesAndScalesAboutTheCentre() {
        sticker.setInEdit(true);
        // A quarter turn: the bottom-right corner goes to the bottom-left, the delete handle
        // from the top-left to the top-right.
        drag(sticker, 208, 156, 112, 156);
        assertFalse(takes(sticker, 104, 52));
        assertTrue(takes(sticker, 216, 52));

        // Twice as far from the centre: twice the size.
        drag(sticker, 112, 156, 64, 204);
        assertTrue(takes(sticker, 250, 108));
        assertFalse(takes(sticker, 260, 108));
    }

    @Test
    public void scalingDownStopsAtTheMinimumScale() {
        sticker.setInEdit(true);
        drag(sticker, 208, 156, 161, 109);

        // The larger side stays at four handle radii (56 px): its scale handle is 28 px off centre.
        assertTrue(takes(sticker, 185, 108));
        assertFalse(takes(sticker, 192, 108));
        calls.clear();
        assertTrue(takes(sticker, 196, 144));
        assertEquals(Arrays.asList("top"), calls);
    }
}
