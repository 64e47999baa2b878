@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector3

/**
 * Continuation class for emit() of the mapped flow's collector in GeniusChatRepository.getLastActiveChatIncognitoFlow().
 */
class `GeniusChatRepository$getLastActiveChatIncognitoFlow$lambda$0$$inlined$map$1$2$1`(
    val `this$0`: MappingFlowCollector3,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

	var label: Int = 0

	/**
	 * Starts as success(null) so a read before any resumption never sees a failure.
	 */
	var result: Result<Any?> = Result.success(null)

	/**
	 * Stores the result and re-enters the collector's emit implementation.
	 */
	override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption.
        this.label = label or Int.MIN_VALUE
        // The null value is a placeholder. The state needed to continue emitting travels in this
        // continuation.
        return `this$0`.emit(null, this)
    }
}
