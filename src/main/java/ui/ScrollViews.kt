package ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** While the list scrolls down, [views] (the header above it) fade out over their own height, and back in at the top. */
fun RecyclerView.attachScrollViews(vararg views: View) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val offset = recyclerView.computeVerticalScrollOffset().toFloat()
            views.forEach { it.alpha = (1f - offset / it.height.coerceAtLeast(1)).coerceIn(0f, 1f) }
        }
    })
}
