package mapper

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.StorytellingMessageTypeDb
import entity.StorytellingMessageEntity
import model.ChatMessage
import unnamed.ChatMessageDb
import unnamed.ChatMessageWithData
import unnamed.FileAttachmentDb

/**
 * Stored story messages to [ChatMessage]. A message without a story row reads as a plain answer
 * (ANSWER_DEFAULT, no title); a missing message gives null.
 */
object StorytellingMessageMapper {
    fun toChatMessage(message: ChatMessageWithData, storytelling: StorytellingMessageEntity?): ChatMessage? =
        message.message?.let { toChatMessage(it, message.attachments, storytelling) }

    fun toChatMessage(entity: ChatMessageDb, images: List<FileAttachmentDb>, storytelling: StorytellingMessageEntity?): ChatMessage =
        ChatMessage(
            entity.id, entity.text, entity.isAnswer, entity.createdAt, entity.chatId, entity.isContextMessage,
            entity.chatMessageStatus, entity.chatMessageType,
            storytelling?.type ?: StorytellingMessageTypeDb.ANSWER_DEFAULT, storytelling?.partTitle.orEmpty(),
            storytelling?.partSubtitle.orEmpty(), images.mapNotNull { it.remoteUrl },
        )
}
