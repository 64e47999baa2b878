/*
 * Maps the last user message the DAO finds for a chat, along with its storytelling row, to a
 * ChatMessage.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling

import mapper.StorytellingMessageMapper
import model.ChatMessage

suspend fun StorytellingDatasourceHolder.getLastUserMessageByChatId(chatId: Long): ChatMessage? =
    chatMessageDao.getLastUserMessageByChatId(chatId)?.let {
        // Returns null when the DAO finds no such message.
        StorytellingMessageMapper.toChatMessage(it, chatMessageDao.getStorytellingMessage(it.entity?.id))
    }
