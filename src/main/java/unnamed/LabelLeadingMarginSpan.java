/*
 * Draws a text label inside the leading margin of a paragraph's first line, reserving a fixed
 * margin taken from the style's textColor field.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class LabelLeadingMarginSpan implements LeadingMarginSpan {
    public final String label;
    public final HeadingStyle style;
    public final Typeface typeface;
    public final float textSize;
    public final Paint textPaint;

    public LabelLeadingMarginSpan(HeadingStyle headingStyle, String str, Typeface typeface, float f) {
        headingStyle.getClass();
        this.style = headingStyle;
        this.label = str;
        this.typeface = typeface;
        this.textSize = f;
        this.textPaint = new Paint();
    }

    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        canvas.getClass();
        paint.getClass();
        text.getClass();
        layout.getClass();
        // Only the first line of a paragraph whose span begins at this line's start gets the
        // label; wrapped lines keep the margin but stay blank.
        if (first && MessageIntents.isSpanStart(text, this, start)) {
            Paint paint2 = this.textPaint;
            // The line's paint is copied into the reused paint and then styled, keeping the line's
            // color and swapping in the given typeface and size.
            paint2.set(paint);
            HeadingStyle headingStyle = this.style;
            headingStyle.applyToPaint(paint2);
            paint2.setColor(paint.getColor());
            Typeface typeface = this.typeface;
            if (typeface != null) {
                paint2.setTypeface(typeface);
            }
            paint2.setTextSize(this.textSize);
            int width = (int) (paint2.measureText(this.label) + 0.5f);
            int max = Math.max(width, headingStyle.textColor);
            float f = max;
            // The rounded label width stretches the slot when it is wider than the margin.
            // Example: dir 1, x 0, margin 40 and width 12 give 40 + 0 - 12 = 28, so the label ends
            // where the text begins; with dir -1 the result is x - 12.
            float f2 = dir > 0 ? (max * dir) + x - width : (f - width) + (dir * max) + x;
            canvas.drawText(this.label, f2, baseline, paint2);
        }
    }

    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean first) {
        return this.style.textColor;
    }
}
