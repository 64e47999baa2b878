/*
 * Reports which keyed rows of a RecyclerView with a LinearLayoutManager are visible enough.
 * getVisibleRange reads the first and last visible positions. forEachVisible and findLastMatching
 * walk positions and ask key for each position's string, where null means the row has no key. They
 * test the row views with isVisibleEnough, which requires at least half a view's area on screen,
 * optionally trimmed at the bottom. Two static Rect buffers are reused by every call, so calls
 * running at the same time would overwrite each other's values.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class RecyclerViews {
    /**
     * Scratch rectangles filled by getGlobalVisibleRect in isVisibleEnough; they hold no state
     * between calls.
     */
    public static final Rect childRect = new Rect();
    public static final Rect parentRect = new Rect();

    /**
     * Installs a scroll listener built with both anchor views and the RecyclerView itself.
     */
    public static void attachScrollListener(RecyclerView recyclerView, View anchorLeft, View anchorRight) {
        recyclerView.setOnScrollChangeListener(new ScrollShadowListener(new ScrollCallbacks(3), recyclerView, anchorLeft, anchorRight));
    }

    /**
     * Counting starts at position 0, not at the first visible position. The number passed to
     * function2 is therefore the 1-based rank among all keyed rows so far. For example, with keyed
     * positions 0, 2 and 5 and visible range 4 to 6, position 5 receives 3. offset trims the
     * bottom edge in the visibility test.
     */
    public static final void forEachVisible(RecyclerView recyclerView, Function1 key, Function2 function2, int offset) {
        recyclerView.getClass();
        VisibleRange visibleRange = getVisibleRange(recyclerView);
        if (visibleRange == null) {
            return;
        }
        LinearLayoutManager layoutManager = visibleRange.layoutManager;
        int visibleStart = visibleRange.first;
        int visibleEnd = visibleRange.last;
        if (visibleEnd < 0) {
            return;
        }
        int i = 0;
        int i2 = 0;
        while (true) {
            String string = (String) key.invoke(i);
            if (string != null) {
                i2++;
                if (i >= visibleStart) {
                    // A position with no view from the layout manager is skipped, but it still
                    // counts toward the rank.
                    View pos = layoutManager.q(i);
                    if (pos != null && isVisibleEnough(recyclerView, pos, offset)) {
                        function2.invoke(i2, string);
                    }
                }
            }
            if (i == visibleEnd) {
                return;
            } else {
                i++;
            }
        }
    }

    /**
     * Reports only the keyed, visible-enough row nearest the end of the visible range. It also
     * says whether that row is the last keyed row in the whole adapter, and nothing is reported if
     * no row qualifies.
     */
    public static final void findLastMatching(RecyclerView recyclerView, Function1 key, TripleCallback onFound, int offset) {
        Integer lastIndex;
        recyclerView.getClass();
        VisibleRange visibleRange = getVisibleRange(recyclerView);
        if (visibleRange == null) {
            return;
        }
        LinearLayoutManager layoutManager = visibleRange.layoutManager;
        int visibleEnd = visibleRange.last;
        ItemsAdapter adapter = recyclerView.getAdapter();
        // With no adapter this is -1, no position is checked, lastKeyed stays -1 and the flag
        // passed to onFound is always false.
        int lastPosition = (adapter != null ? adapter.getItemCount() : 0) - 1;
        kotlin.ranges.a.d.getClass();
        Iterator it = new kotlin.ranges.a(lastPosition, 0, -1).iterator();
        // lastIndex ends as the highest position whose key is non-null, or null when there is
        // none.
        while (true) {
            if (!it.hasNext()) {
                lastIndex = null;
                break;
            }
            int next = ((Number) it.next()).intValue();
            if (key.invoke(next) != null) {
                lastIndex = next;
                break;
            }
        }
        int lastKeyed = lastIndex != null ? lastIndex : -1;
        // The scan runs from the last visible position all the way down to 0, below the first
        // visible one; positions without a view are skipped.
        for (int pos = visibleEnd; pos >= 0; pos--) {
            View view = layoutManager.q(pos);
            if (view != null && isVisibleEnough(recyclerView, view, offset)) {
                String string = (String) key.invoke(pos);
                if (string != null) {
                    onFound.invoke(pos, string, Boolean.valueOf(pos == lastKeyed));
                    return;
                }
            }
        }
    }

    /**
     * Returns null when the manager is not a LinearLayoutManager or either end is -1, meaning
     * nothing is visible.
     */
    public static final VisibleRange getVisibleRange(RecyclerView recyclerView) {
        ListLayoutManager layoutManager = recyclerView.getLayoutManager();
        VisibleRange result = null;
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            int first = linearLayoutManager.O0();
            int last = linearLayoutManager.P0();
            if (first != -1 && last != -1) {
                result = new VisibleRange(linearLayoutManager, first, last);
            }
        }
        return result;
    }

    /**
     * With i at or below 0, at least half of the view's full area must be on screen: a 100 by 200
     * view needs 10000 visible pixels. With a positive i, the visible bottom is clipped to the
     * parent's visible bottom minus i. For example, a view spanning 900 to 1100 with a parent
     * bottom of 1000 and i of 50 keeps 50 rows of height.
     */
    public static final boolean isVisibleEnough(RecyclerView recyclerView, View view, int i) {
        if (i <= 0) {
            Rect rect = childRect;
            rect.getClass();
            if (!view.getGlobalVisibleRect(rect)) {
                return false;
            }
            int visibleArea = rect.width() * rect.height();
            int width = view.getWidth() * view.getHeight();
            // Zero-size views never count as visible; integer halving rounds the threshold down.
            return width > 0 && visibleArea >= width / 2;
        }
        Rect rect2 = childRect;
        if (!view.getGlobalVisibleRect(rect2)) {
            return false;
        }
        Rect rect3 = parentRect;
        if (!recyclerView.getGlobalVisibleRect(rect3)) {
            return false;
        }
        int visibleHeight = Math.min(rect2.bottom, rect3.bottom - i) - rect2.top;
        int width2 = view.getWidth() * view.getHeight();
        return visibleHeight > 0 && width2 > 0 && rect2.width() * visibleHeight >= width2 / 2;
    }
}
