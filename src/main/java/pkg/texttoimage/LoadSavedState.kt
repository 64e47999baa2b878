/*
 * Reads the saved style from the preview source and the saved aspect ratio and quantity from its
 * data store, copies all three onto the view model, then rebuilds the settings state from them.
 * Each flow is read once with first(), so the method suspends until each has emitted and then
 * stops collecting. The state is written with a compare-and-set loop, so if another update lands
 * between the read and the write, the loop retries instead of overwriting it.
 */
package pkg.texttoimage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity
import flows.SavedSettingsFlow
import kotlinx.coroutines.flow.first
import model.PreviewItem
import preview.PreviewSource
import uistate.TextToImageSettingsState

// Loads the saved style, aspect ratio and quantity and publishes them to the settings state
internal class LoadSavedState(private val viewModel: TextToImageSettingsViewModel) {

    suspend fun invokeSuspend() {
        val source = viewModel.previewSource as PreviewSource
        val previewItem = source.selectedStyle().first() as PreviewItem
        val dataSource = source.dataSource

        val flow = dataSource.dataStore.data
        val savedAspect = SavedSettingsFlow(flow, dataSource, 0).first() as AspectRatio

        val flow2 = dataSource.dataStore.data
        val savedQuantity = SavedSettingsFlow(flow2, dataSource, 2).first() as ImageGenerationQuantity

        // These fields are the baseline that later style, ratio and quantity changes compare
        // against to set their changed flags.
        viewModel.selectedStyle = previewItem
        viewModel.aspectRatio = savedAspect
        viewModel.quantity = savedQuantity

        var done = false
        while (!done) {
            val current = viewModel.state.value
            // The style list is fetched and mapped again on every retry of the loop.
            val all = source.styles()
            val mapped = all.map { item ->
                com.bumptech.glide.c_2.C(item, false)
            }
            val newList = mapped.map { it.copy(isSelected = it.id == previewItem.id) }
            // the selected style goes first, followed by the others without it
            val selectedItem = com.bumptech.glide.c_2.C(previewItem, true)
            val withSelected = listOf(selectedItem) + (newList - selectedItem)
            val updated = TextToImageSettingsState(
                withSelected,
                savedQuantity,
                savedAspect
            )
            done = viewModel.state.compareAndSet(current, updated)
        }
    }
}
