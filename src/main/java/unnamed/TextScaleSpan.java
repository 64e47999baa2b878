/*
 * Text span with two behaviors chosen by kind. Kind 0 shifts the baseline by the paint's ascent
 * times factor, rounded up, and any other kind adds factor to the horizontal skew. Drawing and
 * measuring apply the same change, so measured metrics match what is rendered.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextScaleSpan extends MetricAffectingSpan {
    public final int kind;
    public final float factor;

    public TextScaleSpan(int i, float f) {
        super();
        this.kind = i;
        this.factor = f;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                // Ascent is negative, so a positive factor raises text. Example: ascent -20 and
                // factor 0.5 give ceil(-10) = -10, which is added to the current shift.
                textPaint.baselineShift = ((int)(float)Math.ceil(textPaint.ascent() * this.factor)) + textPaint.baselineShift;
                break;
            default:
                // Adding to the existing skew rather than replacing it lets nested spans
                // accumulate.
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.factor);
                break;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                textPaint.baselineShift = ((int)(float)Math.ceil(textPaint.ascent() * this.factor)) + textPaint.baselineShift;
                break;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.factor);
                break;
        }
    }
}
