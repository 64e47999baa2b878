/*
 * Measures text for layout on demand and caches each result in a field after the first request.
 * getMetrics decides whether the source fits a single-line boring layout, and getText yields the
 * source with only metric-affecting character spans kept. getDesiredWidth combines both to give a
 * line width, padded for letter spacing.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class StaticTextLayout {
    /**
     * Null is a valid cached result meaning the text is not boring, so metricsComputed, not a null
     * check, records whether getMetrics has already run.
     */
    public BoringLayout.Metrics metrics;
    public boolean metricsComputed;
    public CharSequence text;
    public final CharSequence source;
    public final TextPaint paint;
    public final int textDirection;
    /**
     * NaN marks the width as not yet computed; any other value is returned directly by
     * getDesiredWidth.
     */
    public float desiredWidth;
    public float ellipsizedWidth;

    public StaticTextLayout(CharSequence source, TextPaint paint, int textDirection) {
        this.source = source;
        this.paint = paint;
        this.textDirection = textDirection;
        this.desiredWidth = Float.NaN;
        this.ellipsizedWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic textDirectionHeuristic = TextDirections.heuristicFor(this.textDirection);
            CharSequence charSequence = this.source;
            if (Build.VERSION.SDK_INT >= 33) {
                this.metrics = BoringLayoutApi33.isBoring(charSequence, this.paint, textDirectionHeuristic);
            } else {
                // Before API 33, text whose direction heuristic reports right-to-left is not
                // checked at all and gets null metrics.
                this.metrics = !textDirectionHeuristic.isRtl(charSequence, 0, charSequence.length()) ? BoringLayout.isBoring(charSequence, this.paint, null) : null;
            }
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    public final CharSequence getText() {
        CharSequence charSequence = this.text;
        if (charSequence == null) {
            CharSequence charSequence2 = this.source;
            if (charSequence2 instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence2;
                // The SpannableString copy is made only when the first non-metric span is found,
                // so text whose spans all affect metrics is cached as the original object.
                if (DbInsertHelper.hasSpan(spanned, CharacterStyle.class)) {
                    SpannableString spannableString = null;
                    CharacterStyle[] spans = spanned.getSpans(0, charSequence2.length(), CharacterStyle.class);
                    if (spans != null) {
                        for (CharacterStyle style : spans) {
                            // Only spans that change metrics are kept for measuring
                            if (!(style instanceof MetricAffectingSpan)) {
                                if (spannableString == null) {
                                    spannableString = new SpannableString(charSequence2);
                                }
                                spannableString.removeSpan(style);
                            }
                        }
                    }
                    charSequence2 = spannableString != null ? spannableString : charSequence2;
                }
            }
            this.text = charSequence2;
            charSequence = charSequence2;
        }
        return charSequence;
    }

    public final float getDesiredWidth() {
        if (!Float.isNaN(this.desiredWidth)) {
            return this.desiredWidth;
        }
        BoringLayout.Metrics metrics = getMetrics();
        // BoringLayout metrics give an int width; when metrics are null, the value -1 triggers
        // general measurement, rounded up to a whole pixel.
        float width = metrics != null ? metrics.width : -1;
        TextPaint textPaint = this.paint;
        if (width < 0.0f) {
            int length = getText().length();
            width = (float) Math.ceil(Layout.getDesiredWidth(getText(), 0, length, textPaint));
        }
        // A zero width stays zero; otherwise letter spacing from a span or from the paint adds
        // half a pixel, so 100 becomes 100.5, and the span check returns before the paint check so
        // the padding is added only once.
        if (width != 0.0f) {
            CharSequence charSequence = this.source;
            if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                if (DbInsertHelper.hasSpan(spanned, LetterSpacingSpanPx.class) || DbInsertHelper.hasSpan(spanned, LetterSpacingSpan.class)) {
                    width += 0.5f;
                    this.desiredWidth = width;
                    return width;
                }
            }
            if (textPaint.getLetterSpacing() != 0.0f) {
                width += 0.5f;
            }
        }
        this.desiredWidth = width;
        return width;
    }
}
