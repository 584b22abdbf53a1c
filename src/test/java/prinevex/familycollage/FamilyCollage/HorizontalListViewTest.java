/*
 * Robolectric tests of HorizontalListView driven by a StickerAdapter. setUp fills the list with
 * ten items and lays it out at exactly 200x60. A click listener records the positions that are
 * clicked. Taps are mapped through the current scroll offset: content x = scroll + touch x, and
 * position = content x / 56. A drag scrolls the list without reporting a click, and scrolling is
 * limited to the range 0 to 360 px.
 */
package prinevex.familycollage.FamilyCollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static prinevex.familycollage.FamilyCollage.Touches.drag;
import static prinevex.familycollage.FamilyCollage.Touches.tap;

import android.view.View;
import android.widget.AdapterView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import prinevex.familycollage.FamilyCollage.views.HorizontalListView;
import prinevex.familycollage.R;
import unnamed.StickerAdapter;

/** Ten 56 px sticker items (560 px in all) in a 200 px wide list. */
@RunWith(RobolectricTestRunner.class)
public class HorizontalListViewTest {
    private HorizontalListView list;
    private StickerAdapter adapter;
    private final ArrayList<Integer> items = new ArrayList<>();
    private final List<Integer> clicked = new ArrayList<>();

    @Before
    public void setUp() {
        // All ten items are the same drawable because only their positions matter.
        for (int i = 0; i < 10; i++) {
            items.add(R.drawable.s_1);
        }
        list = new HorizontalListView(RuntimeEnvironment.getApplication(), null);
        adapter = new StickerAdapter(RuntimeEnvironment.getApplication(), items);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clicked.add(position);
            }
        });
        // The list creates its children only after measure and layout, so each test starts from a
        // laid-out list.
        layout();
    }

    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 60);
    }

    @Test
    public void aTapReportsTheItemUnderTheFingerAndADragScrollsWithoutOne() {
        tap(list, 10, 30);
        tap(list, 120, 30);
        drag(list, 150, 30, 30, 30);
        tap(list, 10, 30);

        // The tap at 10 gives 0, and 120 / 56 gives 2. The drag scrolls 120 px, so the last tap
        // falls at content x 130, which is again item 2.
        assertEquals(Arrays.asList(0, 2, 2), clicked);
    }

    @Test
    public void scrollingStopsAtBothEnds() {
        // Dragging right at the start cannot scroll below 0, so the next tap still hits item 0.
        drag(list, 30, 30, 150, 30);
        tap(list, 10, 30);
        drag(list, 190, 30, 10, 30);
        drag(list, 190, 30, 10, 30);
        drag(list, 190, 30, 10, 30);
        // Three drags of 180 px would scroll 540 px, but the scroll stops at 560 - 200 = 360. The
        // tap at 199 then lands at 559, item 9, and the tap at 10 lands at 370, item 6.
        tap(list, 199, 30);
        tap(list, 10, 30);

        assertEquals(Arrays.asList(0, 9, 6), clicked);
    }

    @Test
    public void showsTheAdaptersDataAfterItChanges() {
        items.add(R.drawable.s_2);
        adapter.notifyDataSetChanged();
        layout();
        // The list keeps a child for every item, all 11, even though only about four fit in 200
        // px.
        assertEquals(11, list.getChildCount());

        items.clear();
        adapter.notifyDataSetChanged();
        layout();
        tap(list, 10, 30);
        // Once the data is empty, no children remain and a tap reports no click.
        assertEquals(0, list.getChildCount());
        assertTrue(clicked.isEmpty());
    }
}
