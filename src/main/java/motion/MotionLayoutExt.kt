/*
 * Suspends the caller until this layout reports a completed transition, through a one-shot
 * listener that removes itself.
 */
package motion

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the MotionLayout's running transition completes. */
suspend fun MotionLayout.awaitTransitionEnd() = suspendCancellableCoroutine { continuation ->
    val listener = object : TransitionAdapter() {
        override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
            // Removing first keeps later transitions from firing it again.
            removeTransitionListener(this)
            if (continuation.isActive) continuation.resumeWith(Result.success(Unit))
        }
    }
    addTransitionListener(listener)
    // A cancelled wait also detaches the listener.
    continuation.invokeOnCancellation { removeTransitionListener(listener) }
}
