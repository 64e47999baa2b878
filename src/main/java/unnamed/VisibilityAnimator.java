/*
 * Fades a view between shown and hidden with an AnimatorSet. animatorsByViewId holds at most one
 * set per view id, so a new request cancels the set before it.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.SparseArray;
import android.view.View;

public abstract class VisibilityAnimator {
    public static final SparseArray<AnimatorSet> animatorsByViewId = new SparseArray<>(0);
    public static final SparseArray<AnimatorSet> pendingAnimators = new SparseArray<>(0);
    public static final SparseArray<AnimatorSet> visibilityCache = new SparseArray<>(0);

    // Computes a backing-array size; the arrays built here are not kept.
    static {
        // Trace: exponent 4 gives 16-12=4, exponent 5 gives 20, and exponent 6 gives 52, the first
        // value at least 40; so capacity is 52 and size 13.
        int exponent = 4;
        int capacity;
        while (true) {
            capacity = 40;
            if (exponent >= 32) {
                break;
            }
            capacity = (1 << exponent) - 12;
            if (40 <= capacity) {
                break;
            }
            exponent++;
        }
        int size = capacity / 4;
        int[] keys = new int[size];
        Object[] values = new Object[size];
    }

    public static final void animateVisibility(View view, boolean visible, long duration) {
        // Keys are view ids, so views that share an id, including views with none set, share one
        // slot and cancel each other's sets.
        int viewId = view.getId();
        SparseArray<AnimatorSet> store = animatorsByViewId;
        store.getClass();
        AnimatorSet previous = store.get(viewId);
        // Any earlier set for this id is cancelled and dropped, even when no new set is started
        // below.
        if (previous != null) previous.cancel();

        int removedId = view.getId();
        store.remove(removedId);
        // The view counts as shown only when VISIBLE. If it already matches the target,
        // nothing is stored or started.
        if ((view.getVisibility() == View.VISIBLE) != visible) {
            AnimatorSet set = new AnimatorSet();
            viewId = view.getId();
            store.put(viewId, set);
            float endAlpha = 1.0F;
            float startAlpha;
            // Example: visible true on a GONE view fades alpha from 0 to 1; visible false on a
            // VISIBLE view fades from 1 to 0.
            if (visible) startAlpha = 0.0F;
            else startAlpha = 1.0F;

            if (!visible) endAlpha = 0.0F;

            // Three listeners are added before the set starts, given the start alpha with 2 and
            // the end alpha with 0 and with 1.
            set.addListener(new AnimatorListener(view, startAlpha, visible, 2));
            set.addListener(new AnimatorListener(view, endAlpha, visible, 0));
            set.addListener(new AnimatorListener(view, endAlpha, visible, 1));

            PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", startAlpha, endAlpha);
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, alphaHolder);
            animator.getClass();
            animator.setDuration(duration);
            set.play(animator);
            set.start();
        }
    }
}
