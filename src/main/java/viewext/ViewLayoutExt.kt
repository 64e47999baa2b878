package viewext

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches this view's layout while [owner] lives: [onShown] after each layout pass that leaves it visible with a
 * height, [onHidden] after one that leaves it gone or empty (the window's passes: a gone view is not laid out).
 */
fun View.observeLayout(owner: LifecycleOwner, onShown: (View) -> Unit, onHidden: (View) -> Unit) {
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        if (visibility == View.VISIBLE && height > 0) onShown(this) else onHidden(this)
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = viewTreeObserver.removeOnGlobalLayoutListener(listener)
    })
}

/** The window insets of this (root) view go to [listener]. */
fun View.setRootInsetListener(listener: OnApplyWindowInsetsListener) =
    ViewCompat.setOnApplyWindowInsetsListener(this, listener)
