package unnamed;

import android.view.View;

/**
 * A nested scroll parent that also dispatches consumed and unconsumed deltas with a consumed
 * array.
 */
public interface NestedScrollCallback extends NestedScrollParent {
    void dispatchNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
