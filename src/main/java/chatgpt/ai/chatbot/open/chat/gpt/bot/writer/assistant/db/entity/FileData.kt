package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

import java.io.Serializable

/** A file attached to a message, as the message rows keep it: its name, address, size, backend id and prompt. */
data class FileData(
    val fileName: String?,
    val fileUrl: String?,
    val fileSizeMb: Float,
    val fileId: String?,
    val filePrompt: String?,
) : Serializable
