/*
 * Display model of an image: id, local file path, sync state and optional prompt.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState

data class ImageUi(
    val id: String,
    val localPath: String,
    val syncState: FileSyncState,
    val imagePrompt: String?,
)
