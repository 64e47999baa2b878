package unnamed

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Hands the system bars' insets to [block] each time the window's insets reach this view. */
fun View.applyWindowInsetsWithPadding(block: (Insets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        block(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
        insets
    }
}

/** Pads the view by the system bars' insets but the bottom one (a screen whose list runs under the navigation bar). */
fun View.applySystemWindowInsetsToPaddingExcludeBottom() {
    applyWindowInsetsWithPadding { setPadding(it.left, it.top, it.right, paddingBottom) }
}
