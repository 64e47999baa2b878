/*
 * Draws debug lines over a carousel RecyclerView, one per entry in keylines, using one shared
 * Paint whose width and color are reset for every line drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerDecorationBase {
    public final Paint paint = new Paint();
    public final List keylines;

    public CarouselDebugDecoration() {
        this.keylines = Collections.unmodifiableList(new ArrayList());
        // These stroke width and color values are only starting values; drawKeylines overwrites
        // both before it draws anything.
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(-65281);
    }

    @Override
    public final void drawKeylines(Canvas canvas, RecyclerView recyclerView, RecyclerState recyclerState) {
        // The width is read from the resource on each pass, so it replaces the 5.0f set in the
        // constructor.
        float dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        this.paint.setStrokeWidth(dimension);
        for (Keyline keyline : (List<Keyline>) this.keylines) {
            keyline.getClass();
            // Loads the color helper's shared buffer; the value itself is not used.
            ThreadLocal buffer = ColorConverter.threadLocalBuffer;
            // With the blend fraction at 0, every channel evaluates to the first color's channel,
            // e.g. alpha*(1-0) + other*0 = alpha.
            float f = 0.0f;
            int argb = Color.argb((int) ((Color.alpha(-65281) * (1.0f - f)) + (Color.alpha(-16776961) * f)), (int) ((Color.red(-65281) * (1.0f - f)) + (Color.red(-16776961) * f)), (int) ((Color.green(-65281) * (1.0f - f)) + (Color.green(-16776961) * f)), (int) ((Color.blue(-16776961) * f) + (Color.blue(-65281) * (1.0f - f))));
            this.paint.setColor(argb);
            // If E0() on the layout manager returns true, the line runs along x = 0 from q.f() to
            // q.b(); otherwise it runs along y = 0 from q.c() to q.d(). The cast assumes the
            // RecyclerView uses a CarouselLayoutManager.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).E0()) {
                canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.f(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.b(), this.paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).q.c(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.d(), 0.0f, this.paint);
            }
        }
    }
}
