package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** Stored by value in FileAttachmentDb.syncState (the migration default is success). */
enum class FileSyncStateDb(@JvmField val value: String) {
    Success("success"), Pending("pending"), Failed("failed"),
}
