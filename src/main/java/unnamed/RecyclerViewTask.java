/*
 * Runnable posted against a RecyclerView, where type picks one of two jobs. Type 0 re-checks
 * layout state and then requests a layout, sets n0, or calls p(). Any other type runs the
 * animator's pending work and clears b1.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewTask implements Runnable {
    public final int type;

    public final RecyclerView recyclerView;

    public RecyclerViewTask(RecyclerView recyclerView, int i) {
        this.type = i;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        int i = this.type;
        RecyclerView recyclerView = this.recyclerView;
        switch (i) {
            case 0:
                // Nothing happens unless l0 is true and isLayoutRequested is false.
                if (recyclerView.l0 && !recyclerView.isLayoutRequested()) {
                    if (!recyclerView.j0) {
                        recyclerView.requestLayout();
                        return;
                    } else if (recyclerView.o0) {
                        recyclerView.n0 = true;
                        return;
                    } else {
                        recyclerView.p();
                        return;
                    }
                }
                return;
            default:
                RecyclerAnimator animator = recyclerView.D0;
                // The animator may be null; in that case only b1 is reset.
                if (animator != null) {
                    animator.runPending();
                }
                recyclerView.b1 = false;
                return;
        }
    }
}
