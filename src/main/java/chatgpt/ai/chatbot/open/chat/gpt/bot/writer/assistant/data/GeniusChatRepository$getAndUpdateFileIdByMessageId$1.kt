/*
 * Keeps the values a suspended getAndUpdateFileIdByMessageId call needs across suspension, on
 * behalf of its owning repository. On resumption it records the delivered result, flags label and
 * calls that method again with itself as the continuation, so the method restores its state from
 * these fields and carries on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ChatMessage
import unnamed.ImageEntity

/**
 * Continuation class for GeniusChatRepository.getAndUpdateFileIdByMessageId().
 */
internal class `GeniusChatRepository$getAndUpdateFileIdByMessageId$1`(
    val owner: GeniusChatRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

	var messageId: String? = null

	var message: ChatMessage? = null

	var attachment: ImageEntity? = null

	var fileId: String? = null

	var label: Int = 0

	var result: Result<Any?> = Result.success(null)

	/**
	 * Stores the result and re-enters getAndUpdateFileIdByMessageId.
	 */
	override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        return owner.getAndUpdateFileIdByMessageId(null, null, this)
    }
}
