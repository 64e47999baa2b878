/*
 * Keeps the suspended state of the mapping collector used when reading whether the privacy notice
 * was accepted. Each resume saves the outcome and flags label, then calls emit again on the same
 * collector with this continuation and returns emit's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import mappers.PrivacyNoticeAcceptedMapCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.DeepseekPrivacyNoticeLocalDataSource\$isPrivacyNoticeAccepted\$\$inlined\$map\$1\$2",
    sourceFile = "DeepseekPrivacyNoticeLocalDataSource.kt",
    lineNumbers = [50],
    methodName = "emit"
)
class IsPrivacyNoticeAcceptedEmitContinuation(
    val collector: PrivacyNoticeAcceptedMapCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Last resume outcome; it is a success of null until first resumed.
     */
    var result: Result<Any?> = Result.success(null)
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the continuation as resumed before re-entering emit
        label = label or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}
