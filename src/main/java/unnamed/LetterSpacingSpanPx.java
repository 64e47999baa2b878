/*
 * Applies a fixed letter spacing in pixels to a span by converting it into the paint's em-based
 * letter spacing, for drawing and measuring alike.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpanPx extends MetricAffectingSpan {
    public final float spacing;

    public LetterSpacingSpanPx(float spacingPx) {
        this.spacing = spacingPx;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        float baseSize = tp.getTextSize();
        float scaleX = tp.getTextScaleX();
        float scaledSize = baseSize * scaleX;
        // A zero effective size would make the division give an infinite or NaN ratio, so the
        // paint is left unchanged.
        if (scaledSize == 0.0f) {
            return;
        }
        // For example, 4 px of spacing on 16 px text at scale 1.0 gives 0.25 em.
        float ratio = this.spacing / scaledSize;
        tp.setLetterSpacing(ratio);
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        float baseSize = tp.getTextSize();
        float scaleX = tp.getTextScaleX();
        float scaledSize = baseSize * scaleX;
        if (scaledSize == 0.0f) {
            return;
        }
        float ratio = this.spacing / scaledSize;
        tp.setLetterSpacing(ratio);
    }
}
