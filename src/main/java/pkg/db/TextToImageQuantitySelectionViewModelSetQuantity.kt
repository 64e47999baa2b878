/*
 * Replaces quantityState's value with the given quantity, whatever it held before, from a
 * coroutine launched in viewModelScope.
 */
package pkg.db

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun TextToImageQuantitySelectionViewModel.setQuantity(quantity: ImageGenerationQuantity) {
    viewModelScope.launch {
        quantityState.update { quantity }
    }
}
