/*
 * Resumption frame for a suspended SwitchedFlow.collect: it keeps the label and the latest result,
 * and each resume stores the result, sets the label's top bit and re-enters collect with a null
 * first argument and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.Continuation2
import unnamed.SwitchedFlow

/**
 * Continuation of [SwitchedFlow.collect].
 */
class DiscoverViewModelMap6Continuation(
    val upstream: SwitchedFlow,
    completion: Continuation2<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return upstream.collect(null, this)
    }
}
