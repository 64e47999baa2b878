/*
 * Maps the first message of a chat, together with its storytelling row, to a ChatMessage.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling

import mapper.StorytellingMessageMapper
import model.ChatMessage

/**
 * Returns null when the chat is not found or has no messages.
 */
suspend fun StorytellingDatasourceHolder.getFirstPromptMessage(chatId: Long): ChatMessage? =
    chatDao.getChatWithMessages(chatId)?.messages?.firstOrNull()?.let {
        StorytellingMessageMapper.toChatMessage(it, emptyList(), chatMessageDao.getStorytellingMessage(it.id))
    }
