/*
 * Splits each column gap between neighbouring cells and leaves the grid's outer left and right
 * edges flush.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing between the cells of a grid of [spanCount] columns: [horizontalSpacing] between columns, [verticalSpacing] between rows. */
class GridSpacingDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views without an adapter position get no offsets.
        val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: return
        val column = position % spanCount
        // With 3 columns and spacing 30, the columns get left/right 0/20, 10/10 and 20/0, so every
        // gap between columns is 30.
        outRect.left = column * horizontalSpacing / spanCount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        // Only rows after the first get a top gap.
        if (position >= spanCount) outRect.top = verticalSpacing
    }
}
