/*
 * Shows the phrases in animator.phrases one after another, starting over after the last, for as
 * long as the coroutine scope stays active. Each phrase goes to animateHintCycle. When that call
 * suspends, this block keeps its scope and index, sets label 1 and returns. When it is resumed, it
 * carries on with the next index. invoke builds a fresh instance through create, which stores the
 * scope, and starts it at label 0.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

private class HintStartLambda(val animator: PlaceholderHintAnimator, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var scope: Any? = null

    var label: Int = 0

    var phraseIndex: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val scope: CoroutineScope
        var currentIndex: Int
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resumed after a finished cycle: go on with the next phrase.
            scope = this.scope as CoroutineScope
            // With three phrases, a resume after index 2 gives (2 + 1) % 3 = 0.
            currentIndex = (phraseIndex + 1) % animator.phrases.size
        } else {
            scope = this.scope as CoroutineScope
            currentIndex = 0
        }

        while (scope.isActive) {
            // phrases must not be empty; with no phrases this lookup throws before the modulo is
            // ever used.
            val currentPhrase = animator.phrases[currentIndex]
            this.scope = scope
            phraseIndex = currentIndex
            // The scope, index and label are stored before the call, so a resume takes the label 1
            // branch knowing which index to move on from.
            label = 1
            if (animator.animateHintCycle(currentPhrase, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            currentIndex = (currentIndex + 1) % animator.phrases.size
        }

        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val lambda = HintStartLambda(animator, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as HintStartLambda).invokeSuspend(Unit)
    }
}
