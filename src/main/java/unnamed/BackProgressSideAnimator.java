/*
 * Scales a side-anchored container as back progress changes, pivoting on its anchored edge,
 * stretching or shrinking it horizontally and shrinking it vertically. The constructor reads three
 * pixel distances. Each updateBackProgress call divides them by the current view size to get scale
 * deltas, then sets pivot and scale on the view and, for a ViewGroup, on each child.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import java.util.WeakHashMap;

public final class BackProgressSideAnimator extends BackAnimationHelper {
    /**
     * Maximum pixel distances, read once from dimension resources. Each update divides them by the
     * view's current width or height.
     */
    public final float shrinkXDistance;
    public final float growXDistance;
    public final float yDistance;

    public BackProgressSideAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.shrinkXDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.growXDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.yDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void updateBackProgress(float f, int i, boolean z) {
        boolean z2;
        boolean z3;
        float max;
        float f2;
        float interpolation = this.interpolator.getInterpolation(f);
        WeakHashMap viewAnimators = ViewCompatSupport.viewAnimatorMap;
        View view = this.view;
        // Gravity.LEFT is 3 and Gravity.RIGHT is 5. After START and END are resolved against the
        // layout direction, masking with 3 leaves 3 only for left.
        int absoluteGravity = Gravity.getAbsoluteGravity(i, view.getLayoutDirection()) & 3;
        boolean z4 = true;
        if (absoluteGravity == 3) {
            z2 = true;
        } else {
            z2 = false;
        }
        // The container grows horizontally when z matches the left anchoring and shrinks
        // otherwise.
        if (z == z2) {
            z3 = true;
        } else {
            z3 = false;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        float f3 = width;
        // A view with zero width or height is left untouched, which also keeps the divisions below
        // from dividing by zero.
        if (f3 > 0.0f) {
            float f4 = height;
            if (f4 > 0.0f) {
                // Example: a 24 px grow distance on a 400 px wide view gives a delta of 0.06.
                float f5 = this.shrinkXDistance / f3;
                float f6 = this.growXDistance / f3;
                float f7 = this.yDistance / f4;
                // pivot on the left edge when the container is anchored to the left
                if (z2) {
                    f3 = 0.0f;
                }
                // When the container is not anchored left, f3 still holds the width, so the pivot
                // sits on the right edge.
                view.setPivotX(f3);
                if (!z3) {
                    z4 = false;
                }
                // The progress argument f is reused from here on to hold the grow delta or the
                // negated shrink delta.
                if (z4) {
                    f = f6;
                } else {
                    f = -f5;
                }
                float progress = InterpolatorHolder.lerp(0.0f, f, interpolation);
                float a = progress + 1.0f;
                view.setScaleX(a);
                float a2 = 1.0f - InterpolatorHolder.lerp(0.0f, f7, interpolation);
                view.setScaleY(a2);
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                        View childAt = viewGroup.getChildAt(i2);
                        if (z2) {
                            // Pivots are in child coordinates. Here width minus child.left is the
                            // container's right edge, and minus child.left below is its left edge,
                            // so each child pivots on the side opposite the container's pivot.
                            f2 = childAt.getWidth() + (width - childAt.getRight());
                        } else {
                            f2 = -childAt.getLeft();
                        }
                        childAt.setPivotX(f2);
                        childAt.setPivotY(-childAt.getTop());
                        if (z4) {
                            max = 1.0f - progress;
                        } else {
                            max = 1.0f;
                        }
                        float f8 = 1.0f;
                        // A zero container scale Y falls back to 1 instead of dividing by zero.
                        // Example while growing: scale X 1.03, scale Y 0.98 and progress 0.03 give
                        // child scale X 0.97 and child scale Y about 1.0195.
                        if (a2 != 0.0f) {
                            f8 = (a / a2) * max;
                        }
                        childAt.setScaleX(max);
                        childAt.setScaleY(f8);
                    }
                }
            }
        }
    }
}
