/*
 * Resumes a suspended FlowStateMachine.collect call. invokeSuspend stores the value it is resumed
 * with and sets the top bit of label, keeping its other bits. It then calls owner.collect again
 * with a null collector and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.FlowStateMachine
import unnamed.ResumableCallback

class FavoritesMapCollectContinuation(
    val owner: FlowStateMachine,
    completion: ResumableCallback
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.collect(null, this)
    }
}
