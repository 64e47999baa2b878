/*
 * Creates a placeholder answer in a chat. An empty chat row with Processing status and an
 * ANSWER_DEFAULT storytelling row are inserted together, and the pair is returned as a ChatMessage
 * that carries the new id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageTypeDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.StorytellingMessageTypeDb
import unnamed.ChatMessageDb as ChatMessageEntity
import entity.StorytellingMessageEntity
import mapper.StorytellingMessageMapper
import model.ChatMessage

suspend fun StorytellingDatasourceHolder.insertNewEmptyResponseMessage(isPrompt: Boolean, chatId: Long): ChatMessage? {
    // Id 0 lets the database assign the id. isPrompt true stores the InternalPrompt type, and
    // false stores MainChat.
    val chatMessage = ChatMessageEntity(0L, "", null, true, ChatMessageStatusDb.Processing, System.currentTimeMillis(), chatId, true, false, false, null, false, chatMessageType = if (isPrompt) ChatMessageTypeDb.InternalPrompt else ChatMessageTypeDb.MainChat)
    val storytellingMessage = StorytellingMessageEntity(0L, StorytellingMessageTypeDb.ANSWER_DEFAULT, "", "")
    // A single DAO call writes both rows and returns the id of the new message.
    val messageId = chatMessageDao.insertChatMessageAndStorytellingMessage(chatMessage, storytellingMessage)
    // The returned message carries the id assigned by the database
    return StorytellingMessageMapper.toChatMessage(chatMessage.copy(id = messageId), emptyList(), storytellingMessage)
}
