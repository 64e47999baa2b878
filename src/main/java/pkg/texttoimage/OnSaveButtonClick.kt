/*
 * Persists the style, aspect ratio and quantity currently held in the settings state, records a
 * save event, and then flags the state as saved. The three writes and the analytics call run in
 * order, and each must return before isSaved is set, so an exception from any of them leaves
 * isSaved unchanged.
 */
package pkg.texttoimage

import analytics.AnalyticsTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity
import crash.CrashLogger
import logging.Logger
import pkg.actions.SettingsAction
import preview.PreviewSource

// Saves the selected style, aspect ratio and quantity, then marks the state as saved
internal class OnSaveButtonClick(private val viewModel: TextToImageSettingsViewModel) {

    suspend fun invokeSuspend() {
        val stateFlow = viewModel.state
        // requireNotNull throws when no style is selected; the catch logs and records that
        // exception, then falls back to the first style, and first() throws if the list is empty.
        val styleItem = try {
            requireNotNull(stateFlow.value.generationStyles.firstOrNull { it.isSelected })
        } catch (e: Exception) {
            Logger.logError()
            val crashlytics = CrashLogger.getInstance()
            crashlytics.recordException(e)
            stateFlow.value.generationStyles.first()
        }

        var aspect = stateFlow.value.aspectRatio
        // A null ratio or quantity falls back to RATIO_1_TO_1 and _1_GENERATION before being
        // saved.
        if (aspect == null) aspect = AspectRatio.RATIO_1_TO_1

        var quantity = stateFlow.value.imageCount
        if (quantity == null) quantity = ImageGenerationQuantity._1_GENERATION

        val styleId = styleItem.id

        val previewSource = viewModel.previewSource as PreviewSource
        previewSource.saveStyle(styleId)

        (viewModel.previewSource as PreviewSource).dataSource.saveAspectRatio(aspect.value)

        (viewModel.previewSource as PreviewSource).dataSource.saveQuantity(quantity.value)

        val analytics = (viewModel.analytics as AnalyticsTracker)
        analytics.track(SettingsAction.SAVE)

        var done = false
        while (!done) {
            val current = stateFlow.value
            val updated = current.copy(isSaved = true)
            done = stateFlow.compareAndSet(current, updated)
        }
    }
}
