/*
 * Relays window insets animation callbacks to caller lambdas while the lifecycle owner, when one
 * is given, has reached at least CREATED. It sets the shared isAnimating flag in onShown and
 * clears it in onHidden. It also sends each applied insets to onProgress, and in onHidden it
 * passes the insets held in lastInsets to onEnd.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlin.jvm.internal.Ref

class LifecycleGatedTransform(
    @JvmField val isAnimating: Ref.BooleanRef,
    @JvmField val lifecycleOwner: LifecycleOwner?,
    @JvmField val onProgress: (WindowInsetsState) -> Any?,
    @JvmField val lastInsets: Ref.ObjectRef<WindowInsetsState?>,
    @JvmField val onEnd: (WindowInsetsState) -> Any?
) : InsetsAnimationCallback(0) {

    /**
     * The flag is cleared even when onEnd is then skipped, and nothing is sent when lastInsets is
     * null.
     */
    override fun onHidden(animation: InsetsAnimationInfo) {
        isAnimating.element = false
        val insets = lastInsets.element
        if (insets != null) {
            val owner = lifecycleOwner
            // skip while the owner is not yet created or already destroyed
            if (owner != null &&
                (owner.lifecycle as LifecycleRegistry).currentState.compareTo(Lifecycle.State.CREATED) < 0
            ) {
                return
            }
            onEnd(insets)
        }
    }

    override fun onShown(animation: InsetsAnimationInfo) {
        isAnimating.element = true
    }

    /**
     * Insets are always returned unchanged. The lifecycle check only decides whether onProgress
     * sees them, and a null owner never blocks.
     */
    override fun onApply(insets: WindowInsetsState, animations: List<InsetsAnimationInfo>): WindowInsetsState {
        val owner = lifecycleOwner
        if (owner != null &&
            (owner.lifecycle as LifecycleRegistry).currentState.compareTo(Lifecycle.State.CREATED) < 0
        ) {
            return insets
        }
        onProgress(insets)
        return insets
    }
}
