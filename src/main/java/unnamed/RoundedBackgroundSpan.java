/*
 * Styles the text it covers as a padded box: text is drawn italic at textSize in textColor, each
 * line is forced to lineHeight, and a rounded filled and outlined background with a solid marker
 * bar at its leading edge is painted behind the lines. chooseHeight fixes the line metrics and
 * adds padding above the span's first line and below its last. drawLeadingMargin, called once per
 * line, recomputes the whole box from the span's first to last line but clips to the current
 * line's band, so the slices join into one shape.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineHeightSpan;
import android.text.style.MetricAffectingSpan;

public final class RoundedBackgroundSpan extends MetricAffectingSpan implements LeadingMarginSpan, LineHeightSpan {
    /**
     * Reused for every rectangle drawn, so drawing allocates nothing.
     */
    public final RectF bounds;
    public final float cornerRadius;
    public final int lineHeight;
    public final int padding;
    public final Paint fillPaint = new Paint(1);
    public final int margin;
    public final float rectWidth;
    public final float strokeWidth;
    public final Paint strokePaint;
    public final Paint markerPaint;
    public final int textColor;
    public final float textSize;

    /**
     * Argument order is fill, stroke and marker colours, text colour, stroke width, corner radius,
     * marker width, padding, margin, text size and line height; each paint is created with flag 1,
     * Paint.ANTI_ALIAS_FLAG.
     */
    public RoundedBackgroundSpan(int i, int i2, int i3, int i4, float f, float f2, float f3, int i5, int i6, float f4, int i7) {
        this.textColor = i4;
        this.strokeWidth = f;
        this.cornerRadius = f2;
        this.rectWidth = f3;
        this.padding = i5;
        this.margin = i6;
        this.textSize = f4;
        this.lineHeight = i7;
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(i);
        Paint paint = new Paint(1);
        this.strokePaint = paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(i2);
        paint.setStrokeWidth(f);
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(i3);
        this.markerPaint = paint2;
        this.bounds = new RectF();
    }

    @Override // android.text.style.LineHeightSpan
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fm) {
        // getClass() is called only so a null argument throws NullPointerException here.
        charSequence.getClass();
        fm.getClass();
        int i5 = fm.descent;
        int i6 = fm.ascent;
        // Rescales ascent and descent to span lineHeight while keeping their ratio: ascent -20,
        // descent 5 and lineHeight 40 give descent round(5*40/25) = 8 and ascent -32; zero-height
        // metrics are left as they are.
        int i7 = i5 - i6;
        if (i7 > 0) {
            int i8 = this.lineHeight;
            int roundToInt = MathUtil.roundToInt(i5 * ((float) i8 / i7));
            fm.descent = roundToInt;
            i6 = roundToInt - i8;
            fm.ascent = i6;
        }
        fm.top = i6;
        fm.bottom = fm.descent;
        Spanned spanned = charSequence instanceof Spanned ? (Spanned) charSequence : null;
        if (spanned != null) {
            int spanStart = spanned.getSpanStart(this);
            int spanEnd = spanned.getSpanEnd(this);
            int i9 = this.padding;
            // i and i2 bound the measured line: the line where the span starts gets padding added
            // above and the line where it ends gets padding below, leaving room at both ends of
            // the box.
            if (spanStart >= 0 && i <= spanStart) {
                fm.ascent -= i9;
                fm.top -= i9;
            }
            if (spanEnd >= 0 && i2 >= spanEnd) {
                fm.descent += i9;
                fm.bottom += i9;
            }
        }
    }

    // Draws the filled and outlined rounded box around all lines of the span, plus the marker bar at its leading edge.
    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5,
            CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        canvas.getClass();
        paint.getClass();
        charSequence.getClass();
        layout.getClass();
        float left;
        // i2 is the paragraph direction: positive stretches the box from x to the canvas's right
        // edge, otherwise it spans from x minus the canvas width up to x.
        if (i2 > 0) {
            left = i;
            i = canvas.getWidth();
        } else {
            left = i - canvas.getWidth();
        }
        float right = i;
        float halfStroke = this.strokeWidth / 2.0f;
        Spanned spanned = charSequence instanceof Spanned ? (Spanned) charSequence : null;
        // The box runs from the line holding the span start to the line holding its end, falling
        // back to the first and last layout lines when the text is not Spanned or the span is not
        // attached.
        int startLine = 0;
        if (spanned != null) {
            int spanStart = spanned.getSpanStart(this);
            if (spanStart >= 0) {
                startLine = layout.getLineForOffset(spanStart);
            }
        }
        float top = layout.getLineTop(startLine);
        int endLine = layout.getLineCount() - 1;
        if (spanned != null) {
            int spanEnd = spanned.getSpanEnd(this);
            if (spanEnd >= 0) {
                endLine = layout.getLineForOffset(spanEnd);
            }
        }
        float bottom = layout.getLineBottom(endLine);
        canvas.save();
        // Clipping to this line's top i3 and bottom i5 means each per-line call paints only its
        // slice of the same full box.
        canvas.clipRect(left, i3, right, i5);
        RectF rect = this.bounds;
        rect.set(left, top, right, bottom);
        float radius = this.cornerRadius;
        canvas.drawRoundRect(rect, radius, radius, this.fillPaint);
        // The outline is inset by half the stroke width with a matching smaller radius, so the
        // whole stroke stays inside the fill.
        rect.set(left + halfStroke, top + halfStroke, right - halfStroke, bottom - halfStroke);
        float innerRadius = radius - halfStroke;
        canvas.drawRoundRect(rect, innerRadius, innerRadius, this.strokePaint);
        float inset = this.padding;
        // The marker bar is rectWidth wide and sits padding in from the leading edge and from the
        // box's top and bottom.
        float markerLeft = i2 > 0 ? left + inset : right - inset - this.rectWidth;
        rect.set(markerLeft, top + inset, this.rectWidth + markerLeft, bottom - inset);
        canvas.drawRect(rect, this.markerPaint);
        canvas.restore();
    }

    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean z) {
        // Reserves marker width, padding and margin for first and later lines alike; rectWidth 4,
        // padding 8 and margin 12 give 24.
        return MathUtil.roundToInt(this.rectWidth) + this.padding + this.margin;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.getClass();
        textPaint.setTextSize(this.textSize);
        // Style 2 is Typeface.ITALIC, derived from the paint's current typeface.
        textPaint.setTypeface(Typeface.create(textPaint.getTypeface(), 2));
        textPaint.setColor(this.textColor);
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.getClass();
        // Measurement gets the same size and typeface as drawing so measured widths match the
        // drawn text; colour is irrelevant to measuring.
        textPaint.setTextSize(this.textSize);
        textPaint.setTypeface(Typeface.create(textPaint.getTypeface(), 2));
    }
}
