/*
 * Loads every message of a session and maps each one, with its storytelling row, to a ChatMessage.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling

import mapper.StorytellingMessageMapper
import model.ChatMessage

suspend fun StorytellingDatasourceHolder.getMessagesBySessionId(sessionId: Long): List<ChatMessage> =
    chatMessageDao.getMessagesBySession(sessionId).mapNotNull {
        // Each message needs its own storytelling lookup, and mapNotNull skips any null result
        // from the mapper.
        StorytellingMessageMapper.toChatMessage(it, chatMessageDao.getStorytellingMessage(it.entity?.id))
    }
