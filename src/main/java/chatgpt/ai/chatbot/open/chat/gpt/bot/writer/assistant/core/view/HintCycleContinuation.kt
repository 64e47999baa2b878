/*
 * Holds the paused state of PlaceholderHintAnimator.animateHintCycle: on resume it records the
 * result, flags the label and re-enters that method with a null phrase. savedAnimator,
 * objectAnimator and savedValue are not written here.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import android.animation.ObjectAnimator
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class HintCycleContinuation(val animator: PlaceholderHintAnimator, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var savedAnimator: Any? = null

    var objectAnimator: ObjectAnimator? = null

    var savedValue: Float = 0f

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit tells animateHintCycle that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        return animator.animateHintCycle(null, this)
    }
}
