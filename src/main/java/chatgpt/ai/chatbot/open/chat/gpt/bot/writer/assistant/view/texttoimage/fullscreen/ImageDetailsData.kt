/*
 * Serializable bundle for showing a message's images: session, message and screen ids, image URLs,
 * an optional prompt and selected position, and flags for editing, controls, inpainting, user
 * images and a report button.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen

import java.io.Serializable

internal data class ImageDetailsData(
    val sessionId: Long,
    val messageId: Long,
    val screenId: String,
    val imageUrls: List<String>,
    val prompt: String?,
    val isEditable: Boolean,
    val isControlsEnabled: Boolean,
    val isInpaintingEnabled: Boolean,
    val selectedImagePosition: Int?,
    val isUserImages: Boolean,
    val hasReportButton: Boolean,
) : Serializable
