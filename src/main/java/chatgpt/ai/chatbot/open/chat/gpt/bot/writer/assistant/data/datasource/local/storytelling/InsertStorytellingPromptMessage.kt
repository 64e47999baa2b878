/*
 * Inserts a completed non-answer message with a PROMPT_MESSAGE storytelling row and returns the id
 * the DAO reports.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageTypeDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.StorytellingMessageTypeDb
import unnamed.ChatMessageDb as ChatMessageEntity
import entity.StorytellingMessageEntity

/**
 * isPrompt is checked first, so isPrompt=true with isInternal=true gives InternalPrompt.
 * isInternal alone gives InternalMessage, and neither flag gives MainChat.
 */
suspend fun StorytellingDatasourceHolder.insertStorytellingPromptMessage(promptText: String, chatId: Long, isPrompt: Boolean, isInternal: Boolean): Long = chatMessageDao.insertChatMessageAndStorytellingMessage(ChatMessageEntity(0L, promptText, null, false, ChatMessageStatusDb.Completed, System.currentTimeMillis(), chatId, true, false, false, null, false, chatMessageType = if (isPrompt) ChatMessageTypeDb.InternalPrompt else if (isInternal) ChatMessageTypeDb.InternalMessage else ChatMessageTypeDb.MainChat), StorytellingMessageEntity(0L, StorytellingMessageTypeDb.PROMPT_MESSAGE, "", ""))
