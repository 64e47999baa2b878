/*
 * Keeps a view visually in place while the IME inset animation moves its layout. onPrepare records
 * the view's screen top before layout changes. onStart measures how far layout moved the view and
 * shifts it back by that amount. onProgress eases the shift toward zero along the IME animation,
 * and onEnd clears it.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class InsetsTranslationCallback extends InsetsCallbackBase {
    public int startTop;
    public final View view;
    public final int[] location = new int[2];
    public int translationOffset;

    public InsetsTranslationCallback(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final void onEnd(InsetsAnimation insetsAnimation) {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare(InsetsAnimation insetsAnimation) {
        View view = this.view;
        int[] iArr = this.location;
        view.getLocationOnScreen(iArr);
        this.startTop = iArr[1];
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List list) {
        // Only the first animation with the IME bit drives the translation; animations of other
        // inset types are ignored.
        for (InsetsAnimation insetsAnimation : (List<InsetsAnimation>) list) {
            // 8 is the IME insets type
            if ((insetsAnimation.animation.getTypeMask() & 8) != 0) {
                // Interpolates between translationOffset and 0 using the IME animation's
                // interpolated fraction.
                float interpolate = InterpolatorHolder.interpolate(this.translationOffset, insetsAnimation.animation.getInterpolatedFraction(), 0);
                this.view.setTranslationY(interpolate);
                break;
            }
        }
        return windowInsetsCompat;
    }

    @Override
    public final Bounds onStart(InsetsAnimation insetsAnimation, Bounds bounds) {
        View view = this.view;
        int[] iArr = this.location;
        view.getLocationOnScreen(iArr);
        // For example, a top of 1200 before and 800 after gives an offset of 400, so translating
        // by 400 puts the view back where it was.
        this.translationOffset = this.startTop - iArr[1];
        view.setTranslationY(this.translationOffset);
        return bounds;
    }
}
