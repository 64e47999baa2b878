/*
 * RecyclerView decoration that leaves a gap of spacing pixels below every item except the last and
 * fills that gap with one solid color. getItemOffsets reserves the space and onDraw paints into
 * it, so both rely on the same spacing value.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends RecyclerDecorationBase {
    public final Paint dividerPaint;
    public final int spacing;

    public DividerItemDecoration(Color color, int i) {
        this.spacing = i;
        Paint paint = new Paint();
        this.dividerPaint = paint;
        paint.setColor(color.toArgb());
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerState state) {
        // These getClass calls act as null checks on the arguments.
        rect.getClass();
        view.getClass();
        state.getClass();
        // Compares the adapter position from RecyclerView.N with the last position; with 5 items,
        // position 4 gets no inset and positions 0 to 3 get a bottom inset of spacing.
        if (RecyclerView.N(view) == state.getItemCount() - 1) {
            rect.set(0, 0, 0, 0);
        } else {
            rect.set(0, 0, 0, this.spacing);
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerState state) {
        canvas.getClass();
        int width = recyclerView.getWidth();
        // Stops one short of the child count, so the last attached child gets no divider; this
        // counts attached children, not adapter positions.
        for (int i = 0; i < recyclerView.getChildCount() - 1; i++) {
            View childAt = recyclerView.getChildAt(i);
            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
            layoutParams.getClass();
            // The divider starts below the child's bottom margin; with bottom 200, margin 8 and
            // spacing 4, it covers y 208 to 212 across the full width.
            int bottom = childAt.getBottom() + ((ViewGroup.MarginLayoutParams) ((RecyclerLayoutParams) layoutParams)).bottomMargin;
            canvas.drawRect(0.0f, bottom, width, this.spacing + bottom, this.dividerPaint);
        }
    }
}
