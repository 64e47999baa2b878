/*
 * Takes the last message the DAO reports for the storytelling chat type and maps it, with its
 * storytelling row, to a ChatMessage.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatTypeDb
import mapper.StorytellingMessageMapper
import model.ChatMessage

suspend fun StorytellingDatasourceHolder.getLastMessage(): ChatMessage? =
    chatMessageDao.getLastMessageByChatType(ChatTypeDb.STORYTELLING)?.let {
        // When it.entity is null, the storytelling lookup receives a null id.
        StorytellingMessageMapper.toChatMessage(it, chatMessageDao.getStorytellingMessage(it.entity?.id))
    }
