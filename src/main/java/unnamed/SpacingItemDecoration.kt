/*
 * Offsets every item after the first by space on its leading edge.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Leaves [space] pixels between neighbouring items of a list, along its orientation. */
class SpacingItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and views without a position (NO_POSITION, -1) get no offset.
        if (parent.getChildAdapterPosition(view) <= 0) return
        // A layout manager that is not a LinearLayoutManager, or none at all, counts as vertical,
        // so the top is offset.
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.left = space else outRect.top = space
    }
}
