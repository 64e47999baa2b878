package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a horizontal row: [vertical] above and below each item, [horizontal] between items,
 * and [horizontal] times [edgeFactor] before the first and after the last one.
 */
class PreviewSpacingDecoration(
    private val vertical: Int,
    private val horizontal: Int,
    private val edgeFactor: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.top = vertical
        outRect.bottom = vertical
        outRect.left = if (position == 0) horizontal * edgeFactor else horizontal / 2
        outRect.right = if (position == last) horizontal * edgeFactor else horizontal / 2
    }
}
