/*
 * Draws a text label in the leading margin of a paragraph's first line, and widens the margin when
 * the label is wider than the style's textColor value.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class LeadingMarginTextSpan implements LeadingMarginSpan {
    public final HeadingStyle styleConfig;
    public final String label;
    public final Paint textPaint = PaintCache.sharedPaint;
    /**
     * Label width from the last draw if it exceeded textColor, else 0; read by getLeadingMargin.
     */
    public int measuredWidth;

    public LeadingMarginTextSpan(HeadingStyle headingStyle, String str) {
        this.styleConfig = headingStyle;
        this.label = str;
    }

    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        // Drawn only on the first line and only where this span starts.
        if (z && Checks.isSpanStart(charSequence, this, i6)) {
            Paint paint2 = this.textPaint;
            paint2.set(paint);
            HeadingStyle headingStyle = this.styleConfig;
            headingStyle.applyToPaint(paint2);
            String str = this.label;
            // Rounded to the nearest pixel: 12.4 gives 12 and 12.6 gives 13.
            int measureText = (int) (paint2.measureText(str) + 0.5f);
            int margin = headingStyle.textColor;
            if (measureText > margin) {
                this.measuredWidth = measureText;
                margin = measureText;
            } else {
                this.measuredWidth = 0;
            }
            // i2 is the direction. With x=0, dir=1, margin 40 and label width 30, the text starts
            // at 40-30=10 and ends flush with the margin. With dir=-1 and x=500, it starts at
            // 10-40+500=470.
            canvas.drawText(str, i2 > 0 ? (margin * i2) + i - measureText : (margin - measureText) + ((i2 * margin) + i), i4, paint2);
        }
    }

    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean z) {
        return Math.max(this.measuredWidth, this.styleConfig.textColor);
    }
}
