/*
 * Scroll listener that first forwards each scroll event to scrollObserver. It then measures how
 * far the RecyclerView has scrolled vertically and posts a ScrollEdgeUpdate for firstView and
 * lastView with a state code from 0 to 3. The update goes onto the RecyclerView's message queue
 * instead of running inside the scroll callback.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollProgressListener implements View.OnScrollChangeListener {

    public final ZipTransformOne scrollObserver;
    public final RecyclerView recyclerView;
    public final View firstView;
    public final View lastView;

    public ScrollProgressListener(ZipTransformOne scrollObserver, RecyclerView recyclerView, View firstView, View lastView) {
        this.scrollObserver = scrollObserver;
        this.recyclerView = recyclerView;
        this.firstView = firstView;
        this.lastView = lastView;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int oldScrollX, int scrollY, int oldScrollY) {
        scrollObserver.invoke(view,
                Integer.valueOf(scrollX),
                Integer.valueOf(oldScrollX),
                Integer.valueOf(scrollY),
                Integer.valueOf(oldScrollY)
        );
        RecyclerView adapter = this.recyclerView;
        int offset = adapter.computeVerticalScrollOffset();
        int extent = adapter.computeVerticalScrollExtent();
        int range = adapter.computeVerticalScrollRange();
        View view1 = this.firstView;
        View view2 = this.lastView;
        // When all the content fits (range equals extent), state 0 is posted, and this also avoids
        // a division by zero below.
        if (range == extent) {
            adapter.post(new ScrollEdgeUpdate(view1, view2, 0));
            return;
        }
        // Progress is a percentage of the scrollable distance: offset 150, range 1000 and extent
        // 400 give 25, which is state 3. Values at or below 0 give state 1, and values at or above
        // 100 give state 2.
        float progress = ((float) offset * 100) / (float) (range - extent);
        if (progress <= 0.0f) {
            adapter.post(new ScrollEdgeUpdate(view1, view2, 1));
        } else if (progress >= 100.0f) {
            adapter.post(new ScrollEdgeUpdate(view1, view2, 2));
        } else {
            adapter.post(new ScrollEdgeUpdate(view1, view2, 3));
        }
    }
}
