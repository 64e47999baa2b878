/*
 * Decorates the start of a text line. Kind 0 draws a tinted quote bar followed by a tinted
 * background up to the layout's edge. Any other kind draws a horizontal rule centred in the line.
 * Sizes and colours come from HeadingStyle. The Rect and Paint are scratch objects taken from
 * SpanUtils and reset from the layout paint on each draw. Only kind 0 reserves a leading margin,
 * so other kinds never indent text.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class QuoteLeadingMarginSpan implements LeadingMarginSpan {
    /**
     * 0 selects the quote drawing and margin; every other value selects the rule drawing and no
     * margin.
     */
    public final int kind;
    public final Rect rect;
    public final Paint paint;
    public final HeadingStyle style;

    public QuoteLeadingMarginSpan(HeadingStyle style, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                rect = SpanUtils.rect;
                paint = SpanUtils.paint;
                this.style = style;
                return;
            default:
                rect = SpanUtils.rect;
                paint = SpanUtils.paint;
                this.style = style;
                return;
        }
    }

    /**
     * The first-line flag is ignored, so every line of a quote gets the same margin.
     */
    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean z) {
        switch (this.kind) {
            case 0:
                return this.style.blockMargin;
            default:
                return 0;
        }
    }

    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        HeadingStyle style = this.style;
        Paint paint2 = this.paint;
        Rect rect2 = this.rect;
        switch (this.kind) {
            case 0: {
                // For example, with blockMargin 24 and no width set, the bar is (int)(6 + 0.5) = 6
                // px wide.
                int quoteWidth = style.blockQuoteWidth;
                // without an explicit width the quote bar takes a quarter of the block margin
                int width = quoteWidth == 0 ? (int) (style.blockMargin * 0.25F + 0.5F) : quoteWidth;
                // The scratch paint is copied from the text paint and then given alpha 25, so the
                // text paint itself is never changed.
                paint2.set(p);
                int color = ColorUtils.applyAlpha(paint2.getColor(), 25);
                Paint.Style fill = Paint.Style.FILL;
                paint2.setStyle(fill);
                paint2.setColor(color);
                // Multiplying by dir puts the bar on the start side in either direction. With x 0,
                // width 6 and dir 1 it spans 6..12. With x 300 and dir -1 it spans 288..294.
                int offset = width * dir;
                int left = x + offset;
                int right = offset + left;
                int min = Math.min(left, right);
                rect2.set(min, top, Math.max(left, right), bottom);
                canvas.drawRect(rect2, paint2);
                // The colour is read back from the already tinted paint before the background fill
                // is tinted.
                int color2 = ColorUtils.applyAlpha(paint2.getColor(), 25);
                paint2.setStyle(fill);
                paint2.setColor(color2);
                // Left-to-right, the background runs from the bar's right edge to the layout
                // width. Otherwise it runs from x to the bar's left edge.
                if (dir > 0) {
                    rect2.set(rect2.width() + min, top, layout.getWidth(), bottom);
                } else {
                    rect2.set(x, top, min, bottom);
                }
                canvas.drawRect(rect2, paint2);
                return;
            }
            default: {
                // This is the line's vertical centre; for example, top 10 and bottom 30 give 20.
                int middle = (bottom - top) / 2 + top;
                paint2.set(p);
                int breakColor = style.thematicBreakColor;
                // A break colour of 0 means unset, so the rule falls back to the text colour with
                // alpha 25.
                paint2.setColor(breakColor == 0 ? ColorUtils.applyAlpha(paint2.getColor(), 25) : breakColor);
                paint2.setStyle(Paint.Style.FILL);
                int breakHeight = style.thematicBreakHeight;
                // A negative height keeps the stroke width copied from the text paint.
                if (breakHeight >= 0) {
                    paint2.setStrokeWidth(breakHeight);
                }
                // Half the rule thickness, rounded. For example, stroke 3 gives (int)(3.5) = 3,
                // then 1.5 + 0.5 = 2, so the rule spans middle - 2 to middle + 2.
                int halfHeight = (int) ((int) (paint2.getStrokeWidth() + 0.5F) / 2.0F + 0.5F);
                int right;
                // Left-to-right, the rule runs from x to the canvas width. Otherwise it runs from
                // x minus the canvas width up to x.
                if (dir > 0) {
                    right = canvas.getWidth();
                } else {
                    int left = x - canvas.getWidth();
                    right = x;
                    x = left;
                }
                rect2.set(x, middle - halfHeight, right, middle + halfHeight);
                canvas.drawRect(rect2, paint2);
                return;
            }
        }
    }
}
