package extensions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Runs [block] with the window insets each time they are applied to this view. */
fun View.doOnApplyInsets(block: (WindowInsetsCompat) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        block(insets)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/** Calls [onShown] or [onHidden] when the soft keyboard (the IME inset) appears or goes, while [owner] lives. */
fun View.observeKeyboardVisibility(owner: LifecycleOwner, onShown: () -> Unit, onHidden: () -> Unit) {
    var shown: Boolean? = null
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
        if (visible != shown) {
            shown = visible
            owner.lifecycleScope.launch { if (visible) onShown() else onHidden() }
        }
        insets
    }
}
