/*
 * Text span that draws its characters in white over a filled rounded rectangle coloured black_2,
 * taking resources from the config's context. getSize reports the text width so layout reserves
 * room, and draw paints the background first and the text over it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class RoundedBackgroundSpan2 extends ReplacementSpan {
    public final TypeAdapterRegistrar config;

    public RoundedBackgroundSpan2(TypeAdapterRegistrar typeAdapterRegistrar) {
        this.config = typeAdapterRegistrar;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        charSequence.getClass();
        Context context = this.config.context;
        canvas.getClass();
        paint.getClass();
        float fMeasureText = paint.measureText(charSequence, i, i2);
        Paint paint2 = new Paint();
        paint2.setColor(ColorResolver.getColor(context, R.color.black_2));
        paint2.setStyle(Paint.Style.FILL);
        paint2.setAntiAlias(true);
        // The box spans the measured text width horizontally and the line's top to bottom
        // vertically, with a 4dp corner radius.
        RectF rectF = new RectF(f, (float) i3, f + fMeasureText, (float) i5);
        float f3 = UiHelpers.dpToPx(4);
        canvas.drawRoundRect(rectF, f3, f3, paint2);
        // The paint's colour is restored afterwards, so later text drawn with the same paint keeps
        // its own colour.
        int color = paint.getColor();
        paint.setColor(ColorResolver.getColor(context, R.color.white));
        canvas.drawText(charSequence, i, i2, f, (float) i4, paint);
        paint.setColor(color);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        paint.getClass();
        charSequence.getClass();
        // The width is truncated to int, so 57.8 px becomes 57. The font metrics are left
        // untouched, so line height does not change.
        return (int) paint.measureText(charSequence.subSequence(i, i2).toString());
    }
}
