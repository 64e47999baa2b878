@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ChatRecord

/**
 * Continuation class for GeniusChatRepository.getSystemInstruction().
 */
internal class `GeniusChatRepository$getSystemInstruction$1`(
    val owner: GeniusChatRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

	/**
	 * Zero is only the default until a suspended call saves the real chat id.
	 */
	var chatId: Long = 0

	var chat: ChatRecord? = null

	var label: Int = 0

	var result: Result<Any?> = Result.success(null)

	/**
	 * Stores the result and re-enters getSystemInstruction.
	 */
	override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        // The null arguments are placeholders. The chat id and chat saved in the fields above
        // carry the state.
        return owner.getSystemInstruction(null, null, null, null, this)
    }
}
