/*
 * Replacement span that draws one glyph, stored as two chars in a shared char array, in the
 * rasterizer's typeface, sized by metadata fields scaled to the paint's font height. draw relies
 * on spanWidth set by getSize, which stays -1 until getSize runs. Non-metric styles from other
 * spans in the range are applied to a reused copy of the paint before drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class TypefaceGlyphSpan extends ReplacementSpan {
    public final GlyphRasterizer rasterizer;
    /**
     * Scratch metrics reused by every getSize call instead of allocating new ones.
     */
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Scaled width from getSize; draw uses it as the background rectangle's width.
     */
    public short spanWidth = -1;
    /**
     * Font height divided by metadata field 14; recomputed on each getSize.
     */
    public float scale = 1.0f;
    /**
     * Lazily created paint copy, reused whenever other spans must restyle the drawing.
     */
    public TextPaint textPaint;

    public TypefaceGlyphSpan(GlyphRasterizer rasterizer) {
        AbstractValue.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int offset, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint;
        Paint drawPaint;
        if (charSequence instanceof Spanned) {
            CharacterStyle[] spans = ((Spanned) charSequence).getSpans(offset, end, CharacterStyle.class);
            // With no other styles in range the given paint is used as is; otherwise a copy
            // receives each style's draw state, skipping metric-affecting spans.
            if (spans.length == 0 || (spans.length == 1 && spans[0] == this)) {
                if (paint instanceof TextPaint) {
                    textPaint = (TextPaint) paint;
                } else {
                    textPaint = null;
                }
            } else {
                textPaint = this.textPaint;
                if (textPaint == null) {
                    textPaint = new TextPaint();
                    this.textPaint = textPaint;
                }
                // Copying the incoming paint first resets the reused copy, so styles from an
                // earlier draw do not carry over.
                textPaint.set(paint);
                for (CharacterStyle characterStyle : spans) {
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        characterStyle.updateDrawState(textPaint);
                    }
                }
            }
        } else {
            if (paint instanceof TextPaint) {
                textPaint = (TextPaint) paint;
            } else {
                textPaint = null;
            }
        }
        // A non-zero background color is filled as a rectangle spanning spanWidth, then the
        // paint's color and style are restored so the glyph draws normally.
        if (textPaint != null && textPaint.bgColor != 0) {
            float right = this.spanWidth + x;
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        // getClass() throws if getInstance() returns null.
        EmojiCompatManager.getInstance().getClass();
        float baseline = y;
        if (textPaint != null) {
            // Falls back to the raw paint when no TextPaint is available.
            drawPaint = textPaint;
        } else {
            drawPaint = paint;
        }
        GlyphRasterizer glyphRasterizer = this.rasterizer;
        TextGlyphs textGlyphs = glyphRasterizer.glyphs;
        Typeface typeface = (Typeface) textGlyphs.typeface;
        // The previous typeface is put back after drawing because the paint may also draw
        // surrounding text.
        Typeface previousTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);
        // Each glyph takes two chars, so index i starts at 2i; e.g. index 5 draws chars 10 and 11.
        int start = glyphRasterizer.index * 2;
        canvas.drawText((char[]) textGlyphs.chars, start, 2, x, baseline, drawPaint);
        drawPaint.setTypeface(previousTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int offset, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);
        // Font height from ascent to descent, e.g. ascent −30 and descent 8 give 38.
        float fontHeight = Math.abs(metrics.descent - metrics.ascent) * 1.0f;
        GlyphRasterizer glyphRasterizer = this.rasterizer;
        AccessibilityPropertyBase metadata = glyphRasterizer.metadata();
        int heightOffset = metadata.fieldOffset(14);
        // A zero offset means field 14 is absent and reads as 0; otherwise, e.g. height 38 over a
        // stored 76 gives scale 0.5.
        this.scale = fontHeight / (heightOffset != 0 ? ((ByteBuffer) metadata.buffer).getShort(heightOffset + metadata.position) : (short) 0);
        AccessibilityPropertyBase metadata2 = glyphRasterizer.metadata();
        int heightOffset2 = metadata2.fieldOffset(14);
        if (heightOffset2 != 0) {
            // read again; the result is not used
            ((ByteBuffer) metadata2.buffer).getShort(heightOffset2 + metadata2.position);
        }
        AccessibilityPropertyBase metadata3 = glyphRasterizer.metadata();
        int widthOffset = metadata3.fieldOffset(12);
        // Field 12 is scaled and truncated to short, e.g. a stored 100 at scale 0.5 gives 50; an
        // absent field gives 0.
        short width = (short) (this.scale * ((float) (widthOffset != 0 ? ((ByteBuffer) metadata3.buffer).getShort(widthOffset + metadata3.position) : (short) 0)));
        this.spanWidth = width;
        // Copies the paint's vertical metrics so the line reserves the same height as the
        // surrounding text.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = metrics.ascent;
            fontMetricsInt.descent = metrics.descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }
        return width;
    }
}
