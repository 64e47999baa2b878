/*
 * Takes one snapshot of all logo chats and loads each chat's messages. Where the first message
 * matches, it inserts an empty main-chat answer. The snapshot comes from a query flow observing
 * ChatMetaDb and ChatDb, run on the IO dispatcher.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.upgrade

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import unnamed.AnalyticsConstants
import unnamed.ChatQueryFunction
import unnamed.ViewFinder
import unnamed.beforeGreetingInsert
import unnamed.createFlow
import unnamed.distinctChanges
import unnamed.toChat
import unnamed.toChatTypeDb

/**
 * Adds an empty answer to logo chats whose first message has no text but an image with a local path
 * */
internal suspend fun LogoAddWelcomeMessageMigration.addGreetingsToLogoHistory() {
	val dao = this.localDataSource.chatDao
	val ioDispatcher = Dispatchers.IO
	
	// all logo chats
	val chats = dao.database.createFlow(
		isQueryFlow = true,
		
		observeTableNames = arrayOf("ChatMetaDb", "ChatDb"),
		
		fetcher = ChatQueryFunction(
			dao = dao,
			chatTypeDb = ChatType.LOGO.toChatTypeDb()
		)
	)
		.distinctChanges()
		.map { rows -> rows.map { it.toChat() } }
		.flowOn(ioDispatcher)
		.first()
	
	// chat history
	chats
		.map { chat ->
			val messages = this.localHistorySource
				.getAllChatMessagesByChatId(chat.chatId)
			
			chat.chatId to messages
		}
		.onEach { (chatId, messages) ->
			response@ while (true) {
				// The while loop runs at most once per chat, and each break leaves that chat
				// unchanged. A chat with no messages is skipped here.
				val message = messages.firstOrNull() ?: break
				
				// it's already filled
				if (message.text.isNotEmpty()) break
				
				val attachment = message.firstImageAttachment() ?: break
				// A null or empty local path skips the chat, so only images stored on the device
				// qualify.
				if (attachment.localPath.isNullOrEmpty()) break
				
				ViewFinder.check(AnalyticsConstants.instance, "")
				beforeGreetingInsert()
				
				this.localHistorySource.insertAnswer(
					chatId = chatId,
					text = "",
					advantages = null,
					needUpdateProVer = false,
					isImagesStored = false,
					type = ChatMessageType.MainChat
				)
				
				// Leaving after one insert adds at most one answer to each chat per call.
				break@response
			}
		}
}
