/*
 * Replaces the view model's mutableQuantity with the given value; saveQuantity persists whatever
 * value this last stored.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.selector

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity

import kotlinx.coroutines.flow.update

suspend fun TextToImageQuantitySelectionViewModel.setQuantity(quantity: ImageGenerationQuantity) {
    mutableQuantity.update { quantity }
}
