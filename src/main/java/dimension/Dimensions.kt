package dimension

import android.view.View

/** [dp] in this view's pixels. */
fun View.dpToPx(dp: Int): Float = dp * resources.displayMetrics.density
