/*
 * Puts the chosen aspect ratio into the settings state and refreshes whether saving is enabled,
 * retrying the write until no concurrent change slips in between.
 */
package pkg.texttoimage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio

// Applies a new aspect ratio and updates whether saving is allowed
internal class SetAspectRatio(
    private val viewModel: TextToImageSettingsViewModel,
    private val aspectRatio: AspectRatio
) {

    suspend fun invokeSuspend() {
        val newId = aspectRatio.value
        val oldAspect = viewModel.aspectRatio
        // The flag is written before canSave() is called, so that call can see it; with a null
        // stored ratio the flag is true whenever the new value is non-null.
        viewModel.aspectRatioChanged = newId != oldAspect?.value

        var updated = false
        while (!updated) {
            val current = viewModel.state.value
            val canSave = viewModel.canSave()
            val newState = current.copy(
                aspectRatio = aspectRatio,
                isSaveEnabled = canSave
            )
            updated = viewModel.state.compareAndSet(current, newState)
        }
    }
}
