/*
 * Stores one finished story part: a Completed answer row holding the text, a storytelling row with
 * the given type, title and subtitle, and then an image attachment linked to the new message.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ImageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.StorytellingMessageTypeDb
import unnamed.ChatMessageDb as ChatMessageEntity
import unnamed.FileAttachmentDb as ChatMessageWithImage
import entity.StorytellingMessageEntity
import unnamed.ImageMetadata as ImageData
import java.util.UUID

suspend fun StorytellingDatasourceHolder.insertStoryPartMessage(text: String?, chatId: Long, messageType: StorytellingMessageTypeDb, partTitle: String, partSubtitle: String, imageUrl: String?) {
    // A null text is saved as an empty string. No chatMessageType is passed, so the entity's
    // default value applies.
    val messageId = chatMessageDao.insertChatMessageAndStorytellingMessage(ChatMessageEntity(0L, text.orEmpty(), null, true, ChatMessageStatusDb.Completed, System.currentTimeMillis(), chatId, true, false, false, null, false), StorytellingMessageEntity(0L, messageType, partTitle, partSubtitle))
    // This must run after the insert because the attachment needs messageId. A random UUID keys
    // the attachment, which is written even when imageUrl is null.
    chatMessageWithContent.writeImageMessage(ChatMessageWithImage(UUID.randomUUID().toString(), messageId, "", imageUrl, null, null, null, null, ImageData(null, null, null, ImageType.GENERATION, null), null))
}
