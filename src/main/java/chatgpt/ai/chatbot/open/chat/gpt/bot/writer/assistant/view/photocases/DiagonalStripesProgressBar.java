/*
 * Draws an indeterminate progress bar: a rounded rectangle with diagonal stripes that slide
 * sideways without pause. onSizeChanged rebuilds the rounded clip path for the new size. onDraw
 * clips to it, fills the background, draws the stripes offset by the time since construction and
 * asks for another frame. Stripe spacing comes from the slant and stroke width fixed in the
 * constructor.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.DensityConverter;

public final class DiagonalStripesProgressBar extends View {

    public final Path clipPath;

    public final Paint stripePaint;

    public final Paint backgroundPaint;

    public final float stripeSlant;

    public final float stripeWidth;

    /**
     * Clock origin for the animation; the stripe phase in onDraw is measured from this time.
     */
    public final long startTime;

    public DiagonalStripesProgressBar(Context context) {
        // Flags 6 have bit 2 set, so the attribute set is dropped and null is used.
        this(context, null, 6);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.clipPath(this.clipPath);
        canvas.drawRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), this.backgroundPaint);
        // Saved after the clip so restore undoes only the stripe translation while the rounded
        // clip stays in force.
        canvas.save();
        long now = AnimationUtils.currentAnimationTimeMillis();
        long start = this.startTime;
        // Phase within the current one-second cycle, from 0 up to just under 1000 ms.
        float elapsed = (now - start) % 1000.0f;
        float period = 1000;
        float slant = this.stripeSlant;
        float width = this.stripeWidth;
        // Shift the stripes by one stripe period per second to animate them.
        canvas.translate((this.stripeSlant + width) * ((elapsed / period) - 1.0f), 0.0f);
        // Example: if toPx returned its input unchanged, the period would be 15 + 25 = 40; at 500
        // ms the shift is 40 × (0.5 − 1) = −20. The loop runs one period past the width so the
        // right edge stays covered after the shift.
        int limit = (int) (getWidth() + slant + width);
        for (float x = 0.0f; x < limit; x += slant + width) {
            // Each line runs from twice the height below the top to one height above it while
            // moving right by slant. Its ends fall outside the clip, so only the slanted middle
            // band shows.
            canvas.drawLine(x, 2.0f * getHeight(), x + slant, -getHeight(), this.stripePaint);
        }
        canvas.restore();
        // Requests a redraw on the next animation frame from inside onDraw, which keeps the
        // animation loop going.
        postInvalidateOnAnimation();
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Corner radius is 2 units passed through toPx.
        float radius = DensityConverter.toPx(2);
        // Reset first, otherwise each size change would add another rectangle to the same path.
        this.clipPath.reset();
        Path path = this.clipPath;
        float width = w;
        float height = h;
        RectF rectF = new RectF(0.0f, 0.0f, width, height);
        float f2 = radius;
        Path.Direction direction = Path.Direction.CW;
        path.addRoundRect(rectF, f2, f2, direction);
        path.close();
    }

    public DiagonalStripesProgressBar(Context context, AttributeSet attributeSet, int flags) {
        // Bit 2 of flags marks the attribute set as absent.
        this(context, (flags & 2) != 0 ? null : attributeSet);
    }

    public DiagonalStripesProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.clipPath = new Path();
        this.stripePaint = new Paint();
        this.backgroundPaint = new Paint();
        this.stripeSlant = DensityConverter.toPx(15);
        this.stripeWidth = DensityConverter.toPx(25);
        int backgroundColor = context.getColor(R.color.diagonal_stripes_progress_background);
        int stripeColor = context.getColor(R.color.primary);
        // With stroke style, stripeWidth as the stroke width makes each drawn line a band that
        // wide.
        this.stripePaint.setStyle(Paint.Style.STROKE);
        this.stripePaint.setAntiAlias(true);
        this.stripePaint.setColor(stripeColor);
        this.stripePaint.setStrokeWidth(this.stripeWidth);
        this.backgroundPaint.setColor(backgroundColor);
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        // Taken last in construction; every later frame's stripe phase is measured from this time.
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
    }
}
