/*
 * ReplacementSpan that draws one row of cells side by side, each cell's text laid out in its own
 * equal-width StaticLayout, with ruling lines around and between the cells. draw measures the
 * available width, rebuilds the layouts only when that width changes, then paints an optional
 * background, the horizontal and vertical lines, and each layout. getSize uses the layouts left by
 * the last draw to report cachedWidth and to enlarge the font metrics to fit the tallest cell plus
 * padding. Before any draw it returns 0 and leaves the metrics untouched.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import java.util.ArrayList;
import java.util.List;

public final class SplitTextSpan extends ReplacementSpan {
    /**
     * position is used as the cell padding in pixels; length is the line thickness, with -1
     * meaning the paint's stroke width.
     */
    public final PositionRange styleConfig;
    public final List<Cell> segments;
    public final boolean bold;
    public final boolean highlighted;
    /**
     * One layout per segment, in segment order; filled only by draw.
     */
    public final ArrayList<Layout> layouts;
    /**
     * Width measured in the last draw; 0 until the first draw, and also the width returned by
     * getSize.
     */
    public int cachedWidth;
    public final TextPaint textPaint = new TextPaint();
    public final Rect bounds = new Rect();
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Written by getSize and read by draw to split spare vertical space.
     */
    public int maxLayoutHeight;

    public SplitTextSpan(
            PositionRange config,
            ArrayList<Cell> segments,
            boolean useThickText,
            boolean highlighted
    ) {
        this.styleConfig = config;
        this.segments = segments;
        this.bold = useThickText;
        this.highlighted = highlighted;
        this.layouts = new ArrayList<>(segments.size());
    }

    @Override
    public void draw(
            Canvas canvas,
            CharSequence spannedText,
            int startPos,
            int endPos,
            float x,
            int top,
            int baseline,
            int bottom,
            Paint paint
    ) {
        PositionRange config = this.styleConfig;
        int paddingPx = config.position;
        int spanWidth = InlineImageInfo.measureWidth(canvas, spannedText);
        // The column layouts are rebuilt only when the available width changes.
        if (this.cachedWidth != spanWidth) {
            this.cachedWidth = spanWidth;
            TextPaint textPaint = this.textPaint;
            if (paint instanceof TextPaint) {
                // Copying from a TextPaint keeps its text-specific state; a plain Paint only
                // supplies the shared paint fields.
                textPaint.set((TextPaint) paint);
            } else {
                textPaint.set(paint);
            }

            textPaint.setFakeBoldText(this.bold);
            List<Cell> segments = this.segments;
            int segmentCount = segments.size();

            // Each cell gets the width divided evenly and rounded to the nearest pixel, less
            // padding on both sides: width 300, 3 cells and padding 8 give 100 - 16 = 84.
            int segmentWidth = (int) ((float) this.cachedWidth * 1.0F / (float) segmentCount + 0.5F) - (paddingPx * 2);
            this.layouts.clear();
            int segmentIndex = 0;
            int segmentSize = segments.size();

            while (segmentIndex < segmentSize) {
                Cell cell = segments.get(segmentIndex);
                SpannedText spanned = cell.text;
                Layout.Alignment alignment;
                // Alignment code 1 centres and 2 uses the opposite side; 0 and any unknown code
                // fall back to normal alignment.
                switch (cell.alignment) {
                    case 0:
                    default:
                        alignment = Layout.Alignment.ALIGN_NORMAL;
                        break;
                    case 1:
                        alignment = Layout.Alignment.ALIGN_CENTER;
                        break;
                    case 2:
                        alignment = Layout.Alignment.ALIGN_OPPOSITE;
                }

                StaticLayout layout = new StaticLayout(spanned, textPaint, segmentWidth, alignment, 1.0F, 0.0F, false);
                LayoutWeakSpan.attachLayout(spanned, layout);
                SpanBase[] spans = spanned.getSpans(0, spanned.length(), SpanBase.class);
                if (spans != null && spans.length > 0) {
                    throw null;
                }

                ArrayList<Layout> layouts = this.layouts;
                // The list was cleared above and indices rise from 0, so inserting at segmentIndex
                // appends in segment order.
                layouts.add(segmentIndex, layout);
                ++segmentIndex;
            }
        }

        int segmentCount = this.layouts.size();
        // This is the unpadded cell pitch, rounded again so vertical lines fall on the same
        // boundaries the layouts were sized for.
        int segmentWidth = (int) ((float) this.cachedWidth * 1.0F / (float) segmentCount + 0.5F);
        // This is the rounding excess: width 302 over 3 cells gives 101 - 100 = 1, which pulls the
        // right edge line back inside the span.
        int extraSpace = segmentWidth - this.cachedWidth / segmentCount;
        Paint borderPaint = this.barPaint;
        // Bold and plain rows get colour 0; only highlighted rows get the current bar colour with
        // ColorUtils.applyAlpha applied using 22.
        if (this.bold) {
            borderPaint.setColor(0);
            borderPaint.setStyle(Paint.Style.FILL);
        } else if (this.highlighted) {
            borderPaint.setColor(ColorUtils.applyAlpha(borderPaint.getColor(), 22));
            borderPaint.setStyle(Paint.Style.FILL);
        } else {
            borderPaint.setColor(0);
            borderPaint.setStyle(Paint.Style.FILL);
        }

        int barWidth = borderPaint.getColor();
        Rect clipRect = this.bounds;
        int canvasState;
        // A colour of 0 is fully transparent, so the background fill is skipped.
        if (barWidth != 0) {
            canvasState = canvas.save();

            try {
                // The background covers the whole span width and line height, drawn after
                // translating to the span origin.
                clipRect.set(0, 0, this.cachedWidth, bottom - top);
                canvas.translate(x, (float) top);
                canvas.drawRect(clipRect, borderPaint);
            } finally {
                canvas.restoreToCount(canvasState);
            }
        }

        // The bar paint is reset from the text paint so lines take the text colour, then given
        // alpha 75.
        borderPaint.set(paint);
        borderPaint.setColor(ColorUtils.applyAlpha(borderPaint.getColor(), 75));
        borderPaint.setStyle(Paint.Style.FILL);
        int lineWidth = config.length;
        // A length of -1 means the stroke width is rounded: a stroke of 1.6 gives a thickness of
        // 2.
        int lineThickness = lineWidth == -1 ? (int) (borderPaint.getStrokeWidth() + 0.5F) : lineWidth;
        // Acts as a flag: lines are drawn only when the thickness is positive.
        int height = lineThickness > 0 ? 1 : 0;
        // A quarter of the height not used by the tallest layout goes above the text.
        int gap = (bottom - top - this.maxLayoutHeight) / 4;
        boolean shouldOffsetForBar = false;

        if (height != 0) {
            // spannedText must be a Spanned; the top line is drawn only when Checks.isSpanStart
            // accepts the first HighlightSpan at startPos.
            HighlightSpan[] highlightSpans = ((Spanned) spannedText).getSpans(startPos, endPos, HighlightSpan.class);
            if (highlightSpans != null && highlightSpans.length > 0) {
                HighlightSpan target = highlightSpans[0];
                if (Checks.isSpanStart(spannedText, target, startPos)) {
                    clipRect.set((int) x, top, this.cachedWidth, top + lineThickness);
                    canvas.drawRect(clipRect, borderPaint);
                    shouldOffsetForBar = true;
                }
            }

            // When lines are on, the bottom line is drawn for every row.
            clipRect.set((int) x, bottom - lineThickness, this.cachedWidth, bottom);
            canvas.drawRect(clipRect, borderPaint);
        }

        int halfLine = lineThickness / 2;
        // When a top line was drawn, vertical lines start below it so the two don't overlap.
        int lineYOffset = shouldOffsetForBar ? lineThickness : 0;
        int clipHeight = bottom - top - lineThickness;
        int maxY = 0;
        int lineX = 0;

        while (lineX < segmentCount) {
            Layout segmentLayout = this.layouts.get(lineX);
            canvasState = canvas.save();

            try {
                // Each cell's origin sits at its index times the rounded pitch.
                canvas.translate(x + lineX * segmentWidth, (float) top);
                if (height != 0) {
                    // The first cell's left line lies fully inside the span; the lines between
                    // cells are centred on the boundary, half a thickness on each side.
                    if (lineX == 0) {
                        clipRect.set(0, lineYOffset, lineThickness, clipHeight);
                    } else {
                        clipRect.set(-halfLine, lineYOffset, halfLine, clipHeight);
                    }

                    canvas.drawRect(clipRect, borderPaint);
                    // Only the last cell also gets a right edge line, shifted left by extraSpace.
                    if (lineX == segmentCount - 1) {
                        clipRect.set(segmentWidth - lineThickness - extraSpace, lineYOffset, segmentWidth - extraSpace, clipHeight);
                        canvas.drawRect(clipRect, borderPaint);
                    }
                }

                // The text is inset by the padding on the left and by the padding plus gap from
                // the top.
                canvas.translate((float) paddingPx, (float) (paddingPx + gap));
                segmentLayout.draw(canvas);
                if (segmentLayout.getHeight() > maxY) {
                    maxY = segmentLayout.getHeight();
                }
            } finally {
                canvas.restoreToCount(canvasState);
            }
            ++lineX;
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
        ArrayList<Layout> layouts = this.layouts;
        // Metrics are changed only once draw has built layouts and the caller passed a metrics
        // object.
        if (layouts.size() > 0 && fontMetrics != null) {
            int maxHeight = 0;

            for (Layout layout : layouts) {
                int layoutHeight = layout.getHeight();
                if (layoutHeight > maxHeight) {
                    maxHeight = layoutHeight;
                }
            }

            this.maxLayoutHeight = maxHeight;
            // All height goes above the baseline: padding 8 and a tallest layout of 40 give ascent
            // and top of -56, with descent and bottom 0.
            int ascent = -(this.styleConfig.position * 2 + maxHeight);
            fontMetrics.ascent = ascent;
            fontMetrics.descent = 0;
            fontMetrics.top = ascent;
            fontMetrics.bottom = 0;
        }

        return this.cachedWidth;
    }
}
