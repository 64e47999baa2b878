package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.google.android.material.transition.MaterialSharedAxis

/** The screen slides in from the end when opened and back out to the end when closed. */
fun Fragment.applyForwardTransitions() {
    enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
    returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
}

/** The screen slides out to the start when another opens over it, and back when that closes. */
fun Fragment.applyExitTransitions() {
    exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
    reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
}

/** Keeps the view's content clear of the status and navigation bars drawn over it. */
fun View.applyEdgeToEdge() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(top = bars.top, bottom = bars.bottom)
        insets
    }
}

/** A click that first plays a short press animation; nothing happens while [isEnabled] is false. */
fun View.setOnClickAnimation(isEnabled: Boolean = true, onClick: () -> Unit) {
    setOnClickListener {
        if (!isEnabled) return@setOnClickListener
        animate().scaleX(0.95f).scaleY(0.95f).setDuration(80L).withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(80L).start()
        }.start()
        onClick()
    }
}
