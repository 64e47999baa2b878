/*
 * Inserts a welcome text into a chat as a completed answer, pairing the chat row with an
 * ANSWER_DEFAULT storytelling row in one DAO call.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageTypeDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.StorytellingMessageTypeDb
import unnamed.ChatMessageDb as ChatMessageEntity
import entity.StorytellingMessageEntity

suspend fun StorytellingDatasourceHolder.insertWelcomeMessage(text: String, chatId: Long) {
    // The row is stored with the InternalPrompt type and an empty part title and subtitle. The new
    // id is not returned.
    chatMessageDao.insertChatMessageAndStorytellingMessage(ChatMessageEntity(0L, text, null, true, ChatMessageStatusDb.Completed, System.currentTimeMillis(), chatId, true, false, false, null, false, chatMessageType = ChatMessageTypeDb.InternalPrompt), StorytellingMessageEntity(0L, StorytellingMessageTypeDb.ANSWER_DEFAULT, "", ""))
}
