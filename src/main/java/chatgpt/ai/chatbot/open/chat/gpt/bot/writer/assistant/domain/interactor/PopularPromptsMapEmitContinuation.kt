/*
 * Resumes a suspended MappingCollector.emit call. invokeSuspend saves the resume result and sets
 * the top bit of label, keeping its other bits. It then calls holder.emit again with a null value
 * and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingCollector
import unnamed.ResumableCallback

class PopularPromptsMapEmitContinuation(
    val holder: MappingCollector,
    completion: ResumableCallback
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return holder.emit(null, this)
    }
}
