/*
 * Replaces a span of text with a drawable rendering of that text, optionally over a rounded,
 * filled and outlined background. The constructor works out the corner radius and a top offset.
 * createDrawable builds an mz3 from the text, the white color and the text size. getSize sets the
 * line metrics from that drawable, and draw positions and paints it, centering it horizontally
 * when a background is shown. draw rebuilds and stores the drawable when the resolved white color
 * differs from the stored color, and builds one just for that call when none is stored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import org.jetbrains.annotations.NotNull;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ChipBackgroundSpan extends ReplacementSpan {
    public final Context context;
    public final String text;
    public final boolean noBackground;

    public final LineHeightTextView layout;
    public int color;
    public mz3 cachedDrawable;

    public final float cornerRadius;

    public final float topOffset;

    public ChipBackgroundSpan(@NotNull Context context, @NotNull String text, boolean noBackground) {
        super();
        this.context = context;
        this.text = text;
        this.noBackground = noBackground;
        this.cornerRadius = ActionEvent.dpToPx(24);
        if (noBackground) {
            topOffset = 0.0f;
        } else {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) 14,
                    context.getResources().getDisplayMetrics()));
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // In dp terms the offset is the larger of 24 and the 14sp text height, plus 16 + 16 +
            // 1 + (16 - 8); when 24 dp exceeds the text height, that totals 65 dp.
            topOffset = (float) (Math.max(ActionEvent.dpToPx(24), fontMetrics.descent - fontMetrics.ascent) + ActionEvent.dpToPx(16) + ActionEvent.dpToPx(16) + ActionEvent.dpToPx(1) + (ActionEvent.dpToPx(16) - ActionEvent.dpToPx(8)));
        }
        // color starts as the current white, so draw stores a new drawable only after that
        // resolved color changes.
        this.color = ColorResolver.getColor(context, R.color.white);
        this.layout = ParentViewFinder.createTextView(this.context, SpannableString.valueOf(this.text));

    }

    @NotNull
    public final mz3 createDrawable() {
        lz3 chipBuilder = new lz3(this.text);
        chipBuilder.c = ColorResolver.getColor(this.context, R.color.white);
        chipBuilder.b = this.layout.getTextSize();
        // Without a background, d is 0 and every inset passed to lv3 below is 0, so the drawable
        // is just the text.
        chipBuilder.d = this.noBackground ? 0 : 1;
        int vertical = this.noBackground ? 0 : ContentValuesBuilder.dpToPxInt(16);
        int horizontal = this.noBackground ? 0 : ContentValuesBuilder.dpToPxInt(8);
        chipBuilder.e = new lv3(
                horizontal,
                vertical,
                this.noBackground ? 0 : ContentValuesBuilder.dpToPxInt(8),
                this.noBackground ? 0 : ContentValuesBuilder.dpToPxInt(16)
        );
        return new mz3(chipBuilder);
    }

    @Override
    public void draw(Canvas canvas2, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Context context = this.context;
        canvas2.getClass();
        paint.getClass();
        try {
            // The cached drawable is rebuilt only when the text color has changed.
            mz3 cachedDrawable;
            if (this.color != ColorResolver.getColor(context, R.color.white)) {
                this.color = ColorResolver.getColor(context, R.color.white);
                cachedDrawable = this.createDrawable();
                this.cachedDrawable = cachedDrawable;
            } else {
                cachedDrawable = this.cachedDrawable;
                if (cachedDrawable == null) {
                    cachedDrawable = this.createDrawable();
                }
            }
            Rect rect = cachedDrawable.getBounds();
            // The right edge is clipped to the canvas width when the drawable is wider than the
            // canvas; for example, bounds 0..500 on a 400-wide canvas become 0..400.
            Rect rect2 = new Rect(rect.left,
                    rect.top,
                    rect.width() > canvas2.getWidth()
                            ? canvas2.getWidth() : rect.right,
                    rect.bottom
            );
            Paint bPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bPaint.setColor(ColorResolver.getColor(context, R.color.black_2));
            bPaint.setStyle(Paint.Style.FILL);

            Paint bPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            bPaint1.setColor(ColorResolver.getColor(context, R.color.tertiary_50));
            bPaint1.setStyle(Paint.Style.STROKE);
            bPaint1.setStrokeWidth((float) ActionEvent.dpToPx(1));
            // For any x of 0 or more, this is the canvas width, because round(x) plus the width is
            // never smaller than the width.
            int right = Math.min(MathUtil.roundToInt(x) + canvas2.getWidth(),
                    canvas2.getWidth());

            // With a background, the drawable sits topOffset below the line top; without one,
            // startY below uses its own centering instead.
            float top1 = noBackground ? top : this.topOffset+top;
            float bottom1 = top1 + rect2.height();
            if (!this.noBackground) {
                // Fill first, then the stroke with the same rectangle, so the outline stays on
                // top; the 0.5 dp inset keeps the 1 dp stroke inside x..right, and the shape
                // reaches 8 dp below the drawable.
                canvas2.drawRoundRect(
                        x + ActionEvent.dpToPx(0.5),
                        top,
                        right - ActionEvent.dpToPx(0.5),
                        bottom1 + ActionEvent.dpToPx(8),
                        cornerRadius,
                        cornerRadius,
                        bPaint);
                canvas2.drawRoundRect(
                        x + ActionEvent.dpToPx(0.5),
                        top,
                        right - ActionEvent.dpToPx(0.5),
                        bottom1 + ActionEvent.dpToPx(8),
                        cornerRadius,
                        cornerRadius,
                        bPaint1);
            }


            // Centers the drawable in the space right of x; for example, a canvas 400 wide, x = 0,
            // a width of 200 and left = 0 give startX = 100.
            var startX = (canvas2.getWidth() - x - rect2.width()) / 2 - rect.left;
            startX = (this.noBackground
                    ? x : x + startX);

            // Without a background, the drawable is centered in the layout's line height; for
            // example, a line height of 40, a drawable 20 tall and top = 100 give 110.
            var startY = this.noBackground
                    ? textCenterPosition(top, bottom, rect2)
                    : top1;

            cachedDrawable.setBounds(rect2);
            // Restoring to saveCount in finally undoes the translate even if the drawable's draw
            // throws, so later spans are not shifted.
            int saveCount = canvas2.save();
            canvas2.translate(startX, startY);
            try {
                cachedDrawable.draw(canvas2);
            } finally {
                canvas2.restoreToCount(saveCount);
            }
        } catch (Exception ex) {
            // Any failure is printed and this span is not drawn, and the exception does not reach
            // the text layout.
            ex.printStackTrace();
        }
    }

    private float textCenterPosition(int top, int y, Rect rect) {
        int boundsHeight = this.layout.getLineHeight();
        return (boundsHeight - rect.height())/ 2F + top;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.getClass();
        try {
            mz3 drawable = cachedDrawable == null ? this.createDrawable() : cachedDrawable;
            int height = drawable.e;
            if (fm != null) {
                // The ascent is raised by the rounded topOffset so the line has room for the
                // background; for example, a value of 40 and a topOffset of 65 give an ascent of
                // -105 and a descent of 40.
                fm.ascent = -height / 2 - 20 - MathUtil.roundToInt(this.topOffset);
                fm.descent = height / 2 + 20;
                fm.top = fm.ascent;
                fm.bottom = fm.descent;
            }
            // Per ReplacementSpan, the returned value is the width the layout reserves for this
            // span.
            return drawable.d;
        } catch (Exception ex) {
            ex.printStackTrace();
            // On failure the span takes no width, and fm is left as it was if the drawable could
            // not be built.
            return 0;
        }
    }
}
