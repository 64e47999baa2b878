/*
 * Pre-draw callback whose type picks its job. Type 0 recomputes a value from a ClockFaceView's
 * height once the face is shown and pushes it into its ClockHandView; any other type calls o(0) on
 * a CoordinatorLayout. Both paths return true, letting the draw go ahead.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.timepicker.ClockFaceView;
import com.google.android.material.timepicker.ClockHandView;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int type;
    public final ViewGroup viewGroup;

    public PreDrawListener(ViewGroup viewGroup, int type) {
        this.type = type;
        this.viewGroup = viewGroup;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.type) {
            case 0:
                ClockFaceView clockFaceView = (ClockFaceView) this.viewGroup;
                ClockHandView clockHandView = clockFaceView.k0;
                if (clockFaceView.isShown()) {
                    // The listener stays registered until the face is shown, then removes itself
                    // so the work runs once.
                    clockFaceView.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Half the height minus the hand's d and the face's s0; for example, height
                    // 400, d 20 and s0 10 give 170.
                    int height = (clockFaceView.getHeight() / 2) - clockHandView.d;
                    int padding = clockFaceView.s0;
                    int radius = height - padding;
                    // Only a changed value triggers p() and a redraw of the hand.
                    if (radius != clockFaceView.i0) {
                        clockFaceView.i0 = radius;
                        clockFaceView.p();
                        int circleRadius = clockFaceView.i0;
                        clockHandView.c0 = circleRadius;
                        clockHandView.invalidate();
                    }
                }
                return true;
            default:
                ((CoordinatorLayout) this.viewGroup).o(0);
                return true;
        }
    }
}
