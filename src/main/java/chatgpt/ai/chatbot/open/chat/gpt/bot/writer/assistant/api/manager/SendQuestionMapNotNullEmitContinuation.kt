/*
 * Keeps the suspended state of the null-filtering collector's emit call in the question stream.
 * Each resume stores the outcome in result and flags label, then calls emit again on the same
 * collector with this continuation and hands back what emit returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import collectors.SendQuestionMapNotNullCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.GeniusAssistantManager\$sendQuestion\$2\$invokeSuspend\$\$inlined\$mapNotNull\$1\$2",
    sourceFile = "AssistantManager.kt",
    lineNumbers = [52],
    methodName = "emit"
)
class SendQuestionMapNotNullEmitContinuation(
    val collector: SendQuestionMapNotNullCollector,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    /**
     * State counter; invokeSuspend only ORs in the sign bit and leaves the lower bits as they
     * were.
     */
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the continuation as resumed before re-entering emit
        label = label or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}
