/*
 * Immutable text style copied from a TextStyleBuilder, with two helpers that write its colors,
 * typeface and sizes onto Android paints.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class HeadingStyle {

    /**
     * Six scale factors in descending order, from 2.0 down to 0.67.
     */
    public static final float[] HEADING_SCALES = {2.0f, 1.5f, 1.17f, 1.0f, 0.83f, 0.67f};

    public final int textSize;

    public final int textColor;

    public final int backgroundColor;

    public final int strokeColor;

    public final int strokeWidth;

    public final int fallbackColor;

    public final int highlightColor;

    public final int linkColor;

    public final int italicFlag;

    public final int boldFlag;

    public final int letterSpacing;

    public final int lineSpacing;
    public final float[] scaleValues;
    public final Typeface[] typefaces;
    /**
     * This is the same array object as scaleValues, since both come from the builder's one field,
     * so a write through either shows in both.
     */
    public final float[] scaleValuesAlias;
    public final int topMargin;
    public final int bottomMargin;

    public HeadingStyle(TextStyleBuilder textStyleBuilder) {
        this.textSize = textStyleBuilder.textSize;
        this.textColor = textStyleBuilder.textColor;
        this.backgroundColor = textStyleBuilder.backgroundColor;
        this.strokeColor = textStyleBuilder.strokeColor;
        this.strokeWidth = textStyleBuilder.strokeWidth;
        this.fallbackColor = textStyleBuilder.fallbackColor;
        this.highlightColor = textStyleBuilder.highlightColor;
        this.linkColor = textStyleBuilder.linkColor;
        this.italicFlag = textStyleBuilder.italicFlag;
        this.boldFlag = textStyleBuilder.boldFlag;
        this.letterSpacing = textStyleBuilder.letterSpacing;
        this.lineSpacing = textStyleBuilder.lineSpacing;
        this.typefaces = textStyleBuilder.typefaces;
        this.scaleValues = textStyleBuilder.scaleValues;
        this.scaleValuesAlias = textStyleBuilder.scaleValues;
        this.topMargin = textStyleBuilder.topMargin;
        this.bottomMargin = textStyleBuilder.bottomMargin;
    }

    public final void applyToTextPaint(TextPaint textPaint) {
        int i = this.highlightColor;
        // Zero counts as unset: highlightColor wins, then fallbackColor, and when both are zero
        // the paint keeps its color.
        if (i == 0) {
            i = this.fallbackColor;
        }
        if (i != 0) {
            textPaint.setColor(i);
        }
        textPaint.setTypeface(Typeface.MONOSPACE);
        // This scales the paint's current size, so repeated calls compound: 20 becomes 17.4, then
        // about 15.14.
        textPaint.setTextSize(textPaint.getTextSize() * 0.87f);
    }

    public final void applyToPaint(Paint paint) {
        int i = this.strokeColor;
        if (i == 0) {
            // A zero strokeColor keeps the paint's own color.
            i = paint.getColor();
        }
        paint.setColor(i);
        // Sets weight 500 on the default family, not italic; this Typeface.create overload needs
        // API level 28.
        paint.setTypeface(Typeface.create(null, 500, false));
        int width = this.strokeWidth;
        // A zero width leaves the paint's stroke width untouched.
        if (width != 0) {
            paint.setStrokeWidth(width);
        }
    }
}
