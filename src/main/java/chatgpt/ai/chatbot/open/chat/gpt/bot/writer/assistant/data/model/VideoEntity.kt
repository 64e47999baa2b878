package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import unnamed.AttachmentEntity

/** A video attachment of a message: the chats' rows leave it out. */
class VideoEntity(override val id: String) : AttachmentEntity
