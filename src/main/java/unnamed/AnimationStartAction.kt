/*
 * Invoked with a frame time, it builds an AnimationProgress from the target, the state's converter
 * and end value, and the holder. It passes that progress, the duration scale, the dispatcher and
 * the completion callback to a further call, then stores the progress in resultRef, which the
 * creator shares.
 */
package unnamed

import kotlin.jvm.internal.Ref

class AnimationStartAction(
    val resultRef: Ref.ObjectRef<Any>,
    val target: Any,
    val state: AnimationSpec2<*>,
    val animationHolder: MotionVector,
    val dispatcher: AnimationBounds,
    val durationScale: Float,
    val onComplete: Function1<Any?, Unit>
) : Function1<Long, Unit> {
    override fun invoke(currentTime: Long) {
        val initialState: Any? = target

        // currentTime fills two argument slots here, and the ClearFlagAction is bound to the same
        // dispatcher that is passed on below.
        val animation = AnimationProgress(
            initialState,
            state.converter(),
            animationHolder,
            currentTime,
            state.endValue(),
            currentTime,
            ClearFlagAction(dispatcher, 1)
        )
        androidx.compose.animation.core.e.e(
            animation,
            currentTime,
            durationScale,
            state,
            dispatcher,
            onComplete
        )
        // resultRef is written only after the call above returns, so anything that reads it during
        // that call still sees the earlier element.
        resultRef.element = animation
    }
}
