package chatmodel

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState

/** A message of the story chat, as the storytelling data source hands it on. */
typealias ChatMessage = model.ChatMessage

/** The story chat [chatId] and where it is in answering. */
data class ChatSession(val chatId: Long, val loadingState: ChatLoadingState)

/** A story chat as its screen shows it: the session and its messages, oldest first. */
data class ChatState(val session: ChatSession, val messages: List<ChatMessage>)
