/*
 * Fills the text-to-image settings screen from stored values. It takes the first value of the
 * saved style, aspect ratio and quantity flows and keeps them on the view model as the baseline
 * that the style, ratio and quantity setters compare new picks against. It then replaces the view
 * state with the full style list, with the saved style marked.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.getAllStyles
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.getAspectRatio
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.getImageGenerationQuantity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.getTextToImageSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import unnamed.ImageSettingsViewState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.StyleItem

suspend fun TextToImageSettingsViewModel.loadSavedState() {
    // Each first() suspends until its flow emits once, so the three reads run one after another.
    val settings = generationRepository.getTextToImageSettings().first()
    val aspectRatio = generationRepository.getAspectRatio().first()
    val quantity = generationRepository.getImageGenerationQuantity().first()

    pendingSettings = settings
    this@loadSavedState.aspectRatio = aspectRatio
    this@loadSavedState.quantity = quantity

    mutableSettings.update {
        val styles = generationRepository.getAllStyles()
        val mappedStyles = styles.map { StyleItem(it.idKey, it.titleTextRes, it.imageRes, false) }
        val updatedStyles =
            mappedStyles.map { it.copy(isSelected = it.idKey == settings.idKey) }
        // With styles A, B, C and B saved, the list becomes A, C, B, with only B selected.
        val selectedStyle = StyleItem(settings.idKey, settings.titleTextRes, settings.imageRes, true)
        // The saved style is moved to the end of the list
        ImageSettingsViewState(
            (updatedStyles - selectedStyle) + listOf(selectedStyle),
            quantity = quantity,
            ratio = aspectRatio
        )
    }
}
