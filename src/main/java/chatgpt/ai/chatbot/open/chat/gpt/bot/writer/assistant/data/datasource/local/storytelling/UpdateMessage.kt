/*
 * Writes a ChatMessage back to both tables by rebuilding the chat and storytelling entities under
 * the same id and passing them to one DAO update.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageTypeDb
import unnamed.ChatMessageDb as ChatMessageEntity
import entity.StorytellingMessageEntity
import model.ChatMessage

suspend fun StorytellingDatasourceHolder.updateMessage(message: ChatMessage) {
    // Status is chosen in this order: Error, then Stopped, then PartlyCompleted when the message
    // is finished but not fully completed, then Completed when finished, otherwise Processing. For
    // example, isError and isStopped both true gives Error. System messages are stored as
    // InternalPrompt, the same type as internal prompts.
    chatMessageDao.updateChatMessageAndStorytellingMessage(ChatMessageEntity(message.id, message.text, null, message.isAnswer, if (message.isError) ChatMessageStatusDb.Error else if (message.isStopped) ChatMessageStatusDb.Stopped else if (!message.isFullyCompleted && message.isFinished) ChatMessageStatusDb.PartlyCompleted else if (message.isFinished) ChatMessageStatusDb.Completed else ChatMessageStatusDb.Processing, message.createdAt, message.chatId, message.isVisible, false, false, null, false, chatMessageType = if (message.isInternalPrompt) ChatMessageTypeDb.InternalPrompt else if (message.isInternalMessage) ChatMessageTypeDb.InternalMessage else if (message.isSystemMessage) ChatMessageTypeDb.InternalPrompt else ChatMessageTypeDb.MainChat), StorytellingMessageEntity(message.id, message.storytellingType, message.partTitle, message.partSubtitle))
}
