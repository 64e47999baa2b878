/*
 * Lays out the edit screen's horizontal style list, overriding the width of every item it checks.
 */
package pkg.cr

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EditImageLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    // Every item gets the list's width divided by 2.5
    override fun checkLayoutParams(params: RecyclerView.LayoutParams): Boolean {
        params.width = (width / 2.5f).toInt()
        // Returning true after changing the width accepts the changed params, so with a 1000 px
        // list each item is 400 px wide.
        return true
    }

}
