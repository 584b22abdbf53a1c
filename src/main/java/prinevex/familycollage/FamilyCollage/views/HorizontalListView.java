/*
 * Lays out an adapter's items in one left-to-right row and scrolls that row by dragging, keeping
 * the scroll within the row's extent. The data-set observer only marks the children stale and asks
 * for a new layout. onMeasure then rebuilds one child per adapter position, so a child's index is
 * its position, and onLayout places the children side by side from the left padding. Because
 * interception always returns true, onTouchEvent receives every touch, including those over the
 * children: past the touch slop it scrolls, and a release without a drag reports the child found
 * by positionAt.
 */
package prinevex.familycollage.FamilyCollage.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A horizontal list: the adapter's views side by side, scrolled by dragging when they are wider
 * than the list. A tap that is not a drag reports the item under it to the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    private boolean dataChanged;
    private final int touchSlop;
    private float downX, lastX;
    private boolean dragging;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // The rebuild itself waits for the next onMeasure; setting the flag here keeps each
            // batch of changes to one rebuild.
            dataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            // Invalidation is handled the same as a change, so the whole row is rebuilt.
            onChanged();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Unregistering keeps the old adapter from triggering rebuilds of this list.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Calling onChanged directly forces a rebuild even if the new adapter never sends a
        // notification.
        scrollTo(0, 0);
        observer.onChanged();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (dataChanged) {
            // Child i is the view of position i, rebuilt whenever the data changes.
            dataChanged = false;
            // The "InLayout" calls add and remove children without requesting another layout while
            // one is running; convertView is always null, so no view is recycled.
            removeAllViewsInLayout();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                addViewInLayout(child, -1, params != null ? params : generateDefaultLayoutParams(), true);
            }
        }
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            // Width is unconstrained, so each child takes its own width and the row may be wider
            // than the list; height is bounded by the list's spec minus the vertical padding.
            child.measure(getChildMeasureSpec(MeasureSpec.UNSPECIFIED, 0, params.width),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), params.height));
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // Height wraps the tallest child plus padding within the parent's limit: tallest 100,
        // padding 8 and 8, AT_MOST 300 gives 116.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // Re-applies the clamp, since the row may now be shorter than before.
        scrollTo(getScrollX(), 0);
    }

    /** Keeps the scroll between the first item at the left edge and the last at the right edge. */
    @Override
    public void scrollTo(int x, int y) {
        // With the last child's right edge at 900, no right padding and a width of 400, the scroll
        // is kept in 0..500; a row narrower than the list clamps to 0.
        int end = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getRight() + getPaddingRight();
        super.scrollTo(Math.max(0, Math.min(x, end - getWidth())), y);
    }

    /** Takes every touch, so that the list itself tells drags from taps. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(x - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger left makes lastX - x positive, so the content scrolls
                    // toward later items.
                    scrollTo(getScrollX() + (int) (lastX - x), 0);
                    lastX = x;
                }
                break;
            case MotionEvent.ACTION_UP:
                int position = positionAt((int) x, (int) event.getY());
                // A drag past the slop cancels the tap, even if the finger ends over an item.
                if (!dragging && position != INVALID_POSITION) {
                    performItemClick(getChildAt(position), position, adapter.getItemId(position));
                }
                break;
        }
        return true;
    }

    /** The position of the item under the point (x, y) of this view, or INVALID_POSITION. */
    private int positionAt(int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Adding the scroll offset turns the touch point into content coordinates, where the
            // children's edges are measured.
            if (x + getScrollX() >= child.getLeft() && x + getScrollX() < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return i;
            }
        }
        return INVALID_POSITION;
    }
}
