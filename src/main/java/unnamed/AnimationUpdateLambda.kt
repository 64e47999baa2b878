/*
 * Frame callback: each call rereads the shared reference, casts it to uk, and forwards it with the
 * frame time and the stored velocity, spec, bounds and completion callback.
 */
package unnamed

import kotlin.jvm.internal.Ref

class AnimationUpdateLambda(val stateRef: Ref.ObjectRef<*>, val velocity: Float, val animationSpec: AnimationSpec2, val animationBounds: AnimationBounds?, val onComplete: (Any?) -> Unit?) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        val state = stateRef.element as uk
        androidx.compose.animation.core.e.e(
            state,
            frameTime,
            velocity,
            animationSpec,
            animationBounds,
            onComplete
        )
    }
}
