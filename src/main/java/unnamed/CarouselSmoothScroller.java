/*
 * Smooth scroller with two fixed behaviours chosen by constructor. The CarouselLayoutManager
 * constructor sets mode 0, which answers 0 from b and c and null from f while keeping the
 * inherited d. The Context-only constructor sets mode 1, which keeps b, c and f and overrides d.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends SmoothScrollerBase {
    public final int mode;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.mode = 0;
    }

    public CarouselSmoothScroller(Context context) {
        super(context);
        this.mode = 1;
    }

    @Override
    public int b(View view, int i) {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return super.b(view, i);
        }
    }

    @Override
    public int c(View view, int i) {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return super.c(view, i);
        }
    }

    @Override
    public float d(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            case 1:
                // The result scales inversely with screen density: 400 dpi gives 0.25 and 160 dpi
                // gives 0.625.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.d(displayMetrics);
        }
    }

    @Override
    public PointF f(int i) {
        switch (this.mode) {
            case 0:
                return null;
            default:
                return super.f(i);
        }
    }
}
