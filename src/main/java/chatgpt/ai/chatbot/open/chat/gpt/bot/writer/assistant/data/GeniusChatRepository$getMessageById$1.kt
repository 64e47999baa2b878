@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ChatMessageEntity

/**
 * Continuation class for GeniusChatRepository.getMessageById().
 */
internal class `GeniusChatRepository$getMessageById$1`(
    val owner: GeniusChatRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

	/**
	 * Zero is only the default until a suspended call saves the real id.
	 */
	var messageId: Long = 0

	var message: ChatMessageEntity? = null

	var label: Int = 0

	var result: Result<Any?> = Result.success(null)

	/**
	 * Stores the result and re-enters getMessageById.
	 */
	override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        // 0L is a placeholder; the id saved in messageId is the value carried across the
        // suspension.
        return owner.getMessageById(0L, this)
    }
}
