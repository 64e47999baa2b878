package viewext

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches this view's layout while [owner] lives: [onShown] after each layout that leaves it visible with a
 * height, [onHidden] after one that leaves it gone or empty.
 */
fun View.observeLayout(owner: LifecycleOwner, onShown: (View) -> Unit, onHidden: (View) -> Unit) {
    val listener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        if (view.visibility == View.VISIBLE && view.height > 0) onShown(view) else onHidden(view)
    }
    addOnLayoutChangeListener(listener)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = removeOnLayoutChangeListener(listener)
    })
}

/** The window insets of this (root) view go to [listener]. */
fun View.setRootInsetListener(listener: OnApplyWindowInsetsListener) =
    ViewCompat.setOnApplyWindowInsetsListener(this, listener)
