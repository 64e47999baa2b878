/*
 * Stores the chosen quantity and refreshes Save. A change is flagged only against the loaded
 * quantity, so choosing that quantity again clears the flag.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity
import kotlinx.coroutines.flow.update

fun TextToImageSettingsViewModel.setQuantity(value: ImageGenerationQuantity) {
    isQuantityChanged = value.value != quantity?.value
    mutableSettings.update { it.copy(quantity = value, isSaveButtonEnabled = hasChanges()) }
}
