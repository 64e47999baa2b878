package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * What MainActivity's content view reports to [holder] while it is started (ActivityLifecycleObserver): the
 * keyboard shown or hidden, from the IME insets each time they are applied. The insets go on unchanged.
 */
class KeyboardInsetsListener(private val holder: ViewStateHolder) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        holder.stateFlow.value = if (bottom > 0) KeyboardVisible else KeyboardHidden
        return insets
    }
}

/** [holder]'s loading flag is true while the keyboard animates in or out. */
class ImeAnimationCallback(private val holder: ViewStateHolder) :
    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE) {

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        if (animation.typeMask and WindowInsetsCompat.Type.ime() != 0) holder.loading.value = true
    }

    override fun onProgress(insets: WindowInsetsCompat, runningAnimations: List<WindowInsetsAnimationCompat>) = insets

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        if (animation.typeMask and WindowInsetsCompat.Type.ime() != 0) holder.loading.value = false
    }
}
