/*
 * Holds the inputs for editing a generated image (prompts, style and scale ids, and an optional
 * position, file id, mask and original), and is Serializable so it can be passed whole.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model

import java.io.Serializable

data class EditImageData(
    val messageId: Long,
    val prompt: String,
    val negativePrompt: String?,
    val conditionScaleId: Int,
    val selectedStyleId: String,
    val imagePosition: Int? = null,
    val fileId: String? = null,
    val imageMaskUrl: String? = null,
    val imageOriginal: String? = null,
) : Serializable {
    /**
     * False if either fileId or imageMaskUrl is null.
     */
    fun hasFileAndMask() = fileId != null && imageMaskUrl != null
}
