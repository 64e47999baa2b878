/*
 * Saves the key of the current mutableQuantity value; generationRepository must be a
 * TextToImageSettingsRepository or the cast throws.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.selector

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TextToImageSettingsRepository

suspend fun TextToImageQuantitySelectionViewModel.saveQuantity() {
    (generationRepository as TextToImageSettingsRepository).textToImageDataSource.saveQuantity(mutableQuantity.value.key)
}
