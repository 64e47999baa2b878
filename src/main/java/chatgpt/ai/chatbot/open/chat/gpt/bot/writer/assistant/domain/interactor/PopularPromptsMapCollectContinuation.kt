/*
 * Resumes a suspended PromptFlowStateMachine.collect call. invokeSuspend saves the resume result
 * and sets label's top bit, keeping the remaining bits. It then re-enters owner.collect with a
 * null collector and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.PromptFlowStateMachine
import unnamed.ResumableCallback

class PopularPromptsMapCollectContinuation(
    val owner: PromptFlowStateMachine,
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
