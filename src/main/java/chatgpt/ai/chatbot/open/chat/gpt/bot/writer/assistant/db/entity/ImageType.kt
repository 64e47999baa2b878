package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** Kind of an image attachment; value is the number stored in FileAttachmentDb.image_metadata_imageType. */
enum class ImageType(@JvmField val value: Int) {
    GENERATION(0), EDIT(1), SEARCH(2),
}
