/*
 * Listens to attach and detach events of view and, by kind, either stores a lifecycle-bound result
 * into a shared reference or cleans up target. Each branch that does its work also removes this
 * listener from view, so later events no longer reach it. The kind 1 branch that finds no
 * lifecycle owner leaves the listener registered, so a later attach reaches it again.
 */
package unnamed

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlin.jvm.internal.Ref

// kind 0 and the default kind only act on detach; kind 1 waits for a lifecycle owner on attach.
class AttachStateListener(
    val kind: Int,
    val view: View,
    val target: Any
) : View.OnAttachStateChangeListener {
    private fun onAttachHook(view: View) {}
    private fun onDetachHook(view: View) {}
    private fun onCleanupHook(view: View) {}

    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> {
            }
            1 -> {
                // Kind 1 requires view and target to be the types cast to here; any other type
                // throws ClassCastException.
                val composeView = this.view as androidx.compose.ui.platform.a
                val owner = composeView.findViewTreeLifecycleOwner()
                if (owner != null) {
                    (target as Ref.ObjectRef<Any?>).element =
                        androidx.compose.ui.platform.t.a(composeView, owner.lifecycle)
                    // Removed only after the reference has been set, so the reference is set once
                    // per registration.
                    composeView.removeOnAttachStateChangeListener(this)
                } else {
                    throwIllegalStateAsVoid("View tree for $composeView has no ViewTreeLifecycleOwner")
                    UnexpectedValueReporter.report()
                }
            }
            else -> {
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            // Kind 0 requires target to be a VisibilityPresenter; the listener is removed before
            // release is called.
            0 -> {
                this.view.removeOnAttachStateChangeListener(this)
                (target as VisibilityPresenter).release()
            }
            1 -> {
            }
            else -> {
                this.view.removeOnAttachStateChangeListener(this)
                (target as androidx.compose.runtime.h).x()
            }
        }
    }
}
