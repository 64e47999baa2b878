/*
 * Holds immutable settings state: chosen styles, quantity and aspect ratio, whether the save
 * button is enabled, and a moveBack flag. All fields default to empty, null or false.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.StyleItem

data class ImageSettingsViewState(
    val styles: List<StyleItem> = emptyList(),
    val quantity: ImageGenerationQuantity? = null,
    val ratio: AspectRatio? = null,
    val isSaveButtonEnabled: Boolean = false,
    val moveBack: Boolean = false
)
