/*
 * Keeps everything a suspended getLastActiveChatIdOrCreateNew call still needs across suspension
 * for its owning repository, including the request inputs and the chat ids found or created so
 * far. invokeSuspend stores the result and re-enters that method with itself as the final
 * argument, passing null or false for the ten others.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ChatRequestParams
import unnamed.ContentData
import unnamed.TattooData
import unnamed.LogoData

/**
 * Continuation class for GeniusChatRepository.getLastActiveChatIdOrCreateNew().
 */
internal class `GeniusChatRepository$getLastActiveChatIdOrCreateNew$1`(
    val owner: GeniusChatRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

	var botType: ChatBotType? = null

	var chatType: ChatType? = null

	var photoCase: PhotoCasesType? = null

	var prompt: String? = null

	var title: String? = null

	var session: ChatRequestParams? = null

	var createNew: Boolean = false

	var contentData: ContentData? = null

	var tattooData: TattooData? = null

	var logoData: LogoData? = null

	/**
	 * The three chat ids are nullable Long values that start as null until the method stores one.
	 */
	var chatId: Long? = null

	var lastActiveChatId: Long? = null

	var newChatId: Long? = null

	/**
	 * label starts at 0, and invokeSuspend makes it negative by setting the sign bit on each
	 * re-entry.
	 */
	var label: Int = 0

	var result: Result<Any?> = Result.success(null)

	/**
	 * Stores the result and re-enters getLastActiveChatIdOrCreateNew.
	 */
	override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        return owner.getLastActiveChatIdOrCreateNew(null, null, false, null, null, null, null, null, null, null, this)
    }
}
