/*
 * Puts the chosen image quantity into the settings state and refreshes whether saving is enabled,
 * retrying the write until no concurrent change slips in between.
 */
package pkg.texttoimage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity

// Applies a new image quantity and updates whether saving is allowed
internal class SetQuantity(
    private val viewModel: TextToImageSettingsViewModel,
    private val quantity: ImageGenerationQuantity
) {

    suspend fun invokeSuspend() {
        val newId = quantity.value
        val oldQty = viewModel.quantity
        // The flag is written before canSave() is called, so that call can see it; with a null
        // stored quantity the flag is true whenever the new value is non-null.
        viewModel.quantityChanged = newId != oldQty?.value

        var updated = false
        while (!updated) {
            val current = viewModel.state.value
            val canSave = viewModel.canSave()
            val newState = current.copy(
                imageCount = quantity,
                isSaveEnabled = canSave
            )
            updated = viewModel.state.compareAndSet(current, newState)
        }
    }
}
