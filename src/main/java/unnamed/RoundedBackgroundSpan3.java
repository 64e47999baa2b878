/*
 * Styles text with a heading style and paints a rounded, filled and outlined box behind all the
 * lines that the span covers. The metric and draw hooks apply the same HeadingStyle, so measured
 * and drawn text match. For each line, the leading-margin hook computes one box from the top of
 * the span's first line to the bottom of its last line, then clips to the current line's band. The
 * slices painted on each line therefore join into one continuous box with rounded corners only at
 * its ends.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;

public final class RoundedBackgroundSpan3 extends MetricAffectingSpan implements LeadingMarginSpan {

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, so the fill edges and corners are smoothed; strokePaint is
     * built the same way.
     */
    public final Paint fillPaint;
    public final float strokeWidth;
    public final Paint strokePaint;
    public final RectF rect;
    /**
     * The same margin is returned for every line, whether or not it is the first line of the
     * paragraph.
     */
    public final int leadingMargin;
    public final HeadingStyle textStyle;
    public final float cornerRadius;

    public RoundedBackgroundSpan3(final HeadingStyle textStyle, final int color, final int color2, final float strokeWidth, final float cornerRadius, final int leadingMargin) {
        this.textStyle = textStyle;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.leadingMargin = leadingMargin;
        this.fillPaint = new Paint(1);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(color);
        this.strokePaint = new Paint(1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(color2);
        this.strokePaint.setStrokeWidth(strokeWidth);
        this.rect = new RectF();
    }

    @Override
    public final int getLeadingMargin(final boolean b) {
        return this.leadingMargin;
    }

    @Override
    public final void drawLeadingMargin(final Canvas canvas, final Paint paint, final int x, final int dir, final int top, final int baseline, final int bottom, final CharSequence charSequence, final int start, final int end, final boolean first, final Layout layout) {
        final float left;
        final float right;
        // For left-to-right text the box spans from x to the canvas width; otherwise it spans from
        // x - width to x, so with width 1080 and x 1080 it covers 0 to 1080.
        if (dir > 0) {
            left = x;
            right = canvas.getWidth();
        } else {
            left = x - canvas.getWidth();
            right = x;
        }
        final float strokeWidth = this.strokeWidth;
        // The stroke is centred on its path, so insetting the outline by half its width keeps all
        // of it inside the filled box; stroke 4 gives an inset of 2 and an inner radius of
        // cornerRadius - 2.
        final float halfStroke = strokeWidth / 2.0f;
        final Spanned asSpanned = charSequence instanceof Spanned ? (Spanned) charSequence : null;
        Integer valueOf;
        if (asSpanned != null) {
            valueOf = Integer.valueOf(asSpanned.getSpanStart(this));
        } else {
            valueOf = null;
        }
        Integer spanStart = valueOf;
        if (valueOf != null) {
            final Integer startValue = spanStart;
            if (startValue < 0) {
                spanStart = null;
            }
        }
        int lineForOffset;
        if (spanStart != null) {
            lineForOffset = layout.getLineForOffset(spanStart);
        } else {
            lineForOffset = 0;
        }
        final float lineTop = layout.getLineTop(lineForOffset);
        final Spanned asSpanned2 = charSequence instanceof Spanned ? (Spanned) charSequence : null;
        Integer valueOf2;
        if (asSpanned2 != null) {
            valueOf2 = Integer.valueOf(asSpanned2.getSpanEnd(this));
        } else {
            valueOf2 = null;
        }
        Integer spanEnd = valueOf2;
        if (valueOf2 != null) {
            final Integer endValue = spanEnd;
            if (endValue < 0) {
                spanEnd = null;
            }
        }
        int lastLine;
        if (spanEnd != null) {
            lastLine = layout.getLineForOffset(spanEnd);
        } else {
            // Without a usable span end, the box runs to the layout's last line.
            lastLine = layout.getLineCount() - 1;
        }
        final float lineBottom = layout.getLineBottom(lastLine);
        canvas.save();
        // The clip limits each call to the current line's band so that the calls for other lines
        // do not overdraw; save and restore undo it afterwards.
        canvas.clipRect(left, (float) top, right, (float) bottom);
        this.rect.set(left, lineTop, right, lineBottom);
        final Paint fillPaint = this.fillPaint;
        final float cornerRadius = this.cornerRadius;
        // The fill is drawn first so the outline lies on top of it.
        canvas.drawRoundRect(this.rect, cornerRadius, cornerRadius, fillPaint);
        this.rect.set(left + halfStroke, lineTop + halfStroke, right - halfStroke, lineBottom - halfStroke);
        final float innerRadius = cornerRadius - halfStroke;
        canvas.drawRoundRect(this.rect, innerRadius, innerRadius, this.strokePaint);
        canvas.restore();
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        this.textStyle.applyToTextPaint(textPaint);
    }

    @Override
    public final void updateMeasureState(final TextPaint textPaint) {
        // Measuring uses the same style as drawing, so line metrics fit the styled glyphs.
        this.textStyle.applyToTextPaint(textPaint);
    }
}
