/*
 * Resumption frame for a suspended MappingFlowCollector.emit: it keeps the label and the latest
 * result, and each resume stores the result, sets the label's top bit and calls emit again with a
 * null value and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.Continuation2
import unnamed.MappingFlowCollector

/**
 * Continuation of [MappingFlowCollector.emit].
 */
class DiscoverViewModelMap7InnerContinuation(
    val downstream: MappingFlowCollector,
    completion: Continuation2<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return downstream.emit(null, this)
    }
}
