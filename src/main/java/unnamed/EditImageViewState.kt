/*
 * Holds the edit-image screen's prompt, optional negative prompt, optional condition scale and
 * style list, all defaulting to empty or null values.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ConditionScale
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.StyleItem

data class EditImageViewState(
    val prompt: String = "",
    val negativePrompt: String? = null,
    val conditionScale: ConditionScale? = null,
    val styles: List<StyleItem> = listOf(),
) {
    /** Generate is offered once an edit prompt is typed. */
    val isGenerateButtonEnabled: Boolean get() = prompt.isNotBlank()
}
