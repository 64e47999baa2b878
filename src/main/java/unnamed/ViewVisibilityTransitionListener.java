/*
 * Listener that, when a transition ends, hides one view with GONE and makes every view in a list
 * VISIBLE. Pause, resume and cancel do nothing.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ViewVisibilityTransitionListener implements TransitionListener {
    public final View view;
    public final ArrayList views;

    public ViewVisibilityTransitionListener(View view, ArrayList arrayList) {
        this.view = view;
        this.views = arrayList;
    }

    @Override
    public final void onTransitionEnd(TransitionEvent transitionEvent) {
        // Detaches first, so these visibility changes run once for this registration and not again
        // on a later end.
        transitionEvent.removeListener(this);
        this.view.setVisibility(8);
        ArrayList arrayList = this.views;
        int size = arrayList.size();
        // Views are shown in list order after the single view is hidden; an empty list only hides
        // the view.
        for (int i7 = 0; i7 < size; i7++) {
            ((View) arrayList.get(i7)).setVisibility(0);
        }
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionStart(TransitionEvent transitionEvent) {
        // Removing before adding leaves this listener attached to the starting transition, whether
        // or not it was registered there already.
        transitionEvent.removeListener(this);
        transitionEvent.addListener(this);
    }

    @Override
    public final void onTransitionResume() {
    }

    @Override
    public final void onTransitionCancel(TransitionEvent transitionEvent) {
    }
}
