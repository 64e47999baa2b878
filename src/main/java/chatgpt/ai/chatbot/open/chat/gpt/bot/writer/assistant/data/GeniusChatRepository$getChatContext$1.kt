/*
 * Carries a suspended getChatContext call across suspension points for its owning repository,
 * holding the chat, settings, premium status, history, attachments and mode values that the call
 * still needs. invokeSuspend stores the delivered result and re-enters getChatContext with itself
 * as the last argument, passing null or false for the rest.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ChatRecord
import unnamed.ChatContextSize
import unnamed.AssistantConfig

/**
 * Continuation class for GeniusChatRepository.getChatContext().
 */
internal class `GeniusChatRepository$getChatContext$1`(
    val owner: GeniusChatRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

	var chatId: String? = null

	var settings: ChatContextSize? = null

	var premiumStatus: PremiumStatus? = null

	var history: List<*>? = null

	var timestamp: Long = 0

	var incognito: Boolean = false

	var attachments: List<*>? = null

	var chat: ChatRecord? = null

	var config: AssistantConfig? = null

	var mode: SuperchatMode? = null

	/**
	 * label holds the suspension point the call reached. invokeSuspend sets its sign bit before
	 * each re-entry, so it is negative during a resumed call.
	 */
	var label: Int = 0

	var result: Result<Any?> = Result.success(null)

	/**
	 * Stores the result and re-enters getChatContext.
	 */
	override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        return owner.getChatContext(null, null, null, false, null, this)
    }
}
