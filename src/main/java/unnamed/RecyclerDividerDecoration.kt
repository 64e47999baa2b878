/*
 * Separates list rows with lines: getItemOffsets opens a gap of height pixels above each row after
 * the first, and onDraw paints that same gap.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A line of [height] pixels in [color] between the rows of a list. */
class RecyclerDividerDecoration(color: Color, private val height: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color.toArgb() }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no gap, and neither does NO_POSITION (-1), which a row being removed can
        // report.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = height
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // This is the same position test as in getItemOffsets, so paint only fills gaps that
            // exist. For example, with height 2 and a child top of 100, the rectangle spans 98 to
            // 100.
            if (parent.getChildAdapterPosition(child) <= 0) continue
            canvas.drawRect(child.left.toFloat(), (child.top - height).toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
        }
    }
}
