/*
 * Fixed-size drawable that paints a rounded background chip with a link icon centred inside it.
 * The constructor sizes everything once: a 30 by 24 dp chip with the icon inset by 6 dp on each
 * side and 3 dp on top and bottom. draw re-checks the night-mode setting every time, so colours
 * switch between light and dark without rebuilding the drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class LinkIconDrawable extends Drawable {
    public final Context context;
    public final int width;
    public final int height;
    public final float cornerRadius;
    public final Paint paint;
    public final RectF rect;
    public final Drawable icon;

    public LinkIconDrawable(Context context) {
        super();
        context.getClass();
        this.context = context;
        width = ContentValuesBuilder.dpToPx(30);
        this.height = ContentValuesBuilder.dpToPx(24);
        int horizontalInset = ContentValuesBuilder.dpToPx(6);
        int verticalInset = ContentValuesBuilder.dpToPx(3);
        cornerRadius = ActionEvent.dpToPxFloat(8);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        this.paint = paint;
        rect = new RectF(0.0f, 0.0f, width, this.height);
        Drawable drawable = ColorResolver.getDrawable(context, R.drawable.ic_link);
        // mutate gives this drawable its own icon state, so the tint set in draw does not affect
        // other users of the same resource. A missing resource leaves icon null, and then only the
        // background is drawn.
        icon = drawable != null ? drawable.mutate() : null;
        setBounds(0, 0, width, this.height);
        if (icon != null) {
            // Example: for a 60 by 48 px chip with insets of 12 and 6 px, the icon spans from 12,6
            // to 48,42.
            icon.setBounds(horizontalInset, verticalInset, width - horizontalInset, height - verticalInset);
        }
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        Context context = this.context;
        context.getClass();
        int mode = NightModeConfig.defaultNightMode;
        int darkMode = 0;
        // Mode 1 always gives light colours and mode 2 always gives dark. Any other mode checks
        // the configuration's uiMode and chooses dark when its bits masked by 48 equal 32.
        if (mode != 1) {
            if (mode == 2 || (context.getResources().getConfiguration().uiMode & 48) == 32) {
                darkMode = 1;
            }
        }
        int backgroundColor = ColorResolver.getColor(context, darkMode != 0 ? R.color.always_tertiary_10 : R.color.always_tertiary_10_light);
        int iconColor = ColorResolver.getColor(context, darkMode != 0 ? R.color.always_white : R.color.always_black);

        Paint paint = this.paint;
        paint.setColor(backgroundColor);

        RectF rect = this.rect;
        float f = this.cornerRadius;
        // The background fills the whole rect from 0,0 to width,height, using the same corner
        // radius on both axes.
        canvas.drawRoundRect(rect, f, f, paint);

        Drawable icon = this.icon;
        if (icon != null) {
            // The tint is set again on every draw, so the icon colour follows the current light or
            // dark choice.
            icon.setTint(iconColor);
        }
        if (icon != null) {
            icon.draw(canvas);
        }
    }

    @Override
    public final int getIntrinsicWidth() {
        return width;
    }

    @Override
    public final int getIntrinsicHeight() {
        return height;
    }
}
