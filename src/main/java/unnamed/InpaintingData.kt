/*
 * Bundles a message's original image id and URL, the mask and masked-image URLs, and the drawn
 * editor shapes.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ImageEditorShape
import java.util.ArrayList

data class InpaintingData(
    val messageId: Long,
    val originalFileId: String,
    val originalUrl: String,
    val imageWithMaskUrl: String,
    val maskUrl: String,
    val shapes: ArrayList<ImageEditorShape>,
)
