/*
 * Checks the start screen's count picker: the button labelled 5 in countList starts
 * FrameEditActivity, and building the editor from that same Intent puts a Collage_5_0 fragment
 * into iv_frm.
 */
package prinevex.familycollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prinevex.familycollage.FamilyCollage.Fragmentsall.Collage_5_0;
import prinevex.familycollage.FamilyCollage.activity.FrameEditActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void pickingACountOpensTheEditorOnThatCountsFirstFrame() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ViewGroup counts = start.findViewById(R.id.countList);
        Button five = null;
        for (int i = 0; i < counts.getChildCount(); i++) {
            // The last matching button wins; if none matches, five stays null and the click below
            // throws NullPointerException.
            if (counts.getChildAt(i) instanceof Button && ((Button) counts.getChildAt(i)).getText().toString().equals("5")) {
                five = (Button) counts.getChildAt(i);
            }
        }
        five.performClick();

        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(FrameEditActivity.class.getName(), next.getComponent().getClassName());
        FrameEditActivity editor = Robolectric.buildActivity(FrameEditActivity.class, next).setup().get();
        // Fragment commits are applied later, so pending transactions are run before the fragment
        // is looked up.
        editor.getFragmentManager().executePendingTransactions();
        assertTrue(editor.getFragmentManager().findFragmentById(R.id.iv_frm) instanceof Collage_5_0);
    }
}
