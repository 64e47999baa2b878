package tracker

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lets a screen be told to load its data again: [observe] keeps the screen's reload while its view
 * lives, and [reset] runs it (the history chat after it was closed from its menu).
 */
object FragmentTracker {
    private val reloads = mutableMapOf<Fragment, () -> Unit>()

    fun observe(fragment: Fragment, onReset: () -> Unit) {
        reloads[fragment] = onReset
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                reloads.remove(fragment)
            }
        })
    }

    fun reset(fragment: Fragment) {
        reloads[fragment]?.invoke()
    }
}
