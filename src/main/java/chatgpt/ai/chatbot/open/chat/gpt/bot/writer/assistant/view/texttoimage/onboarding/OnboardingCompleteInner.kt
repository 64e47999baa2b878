/*
 * Saves the selected style, ratio and quantity through the local data source, then sends a
 * screen-show analytics event carrying those choices, but only when all three are chosen.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TextToImageSettingsRepository
import unnamed.AmplitudeAnalytics
import unnamed.AnalyticsTracker
import unnamed.ScreenShowEvent
import unnamed.StyleItemUi

internal suspend fun TextToImageOnboardingViewModel.completeOnboarding() {
    // Takes the first selected style item and skips entries of any other type.
    val selectedStyle = state.value.styleItemsUi.filterIsInstance<StyleItemUi>().firstOrNull { it.selected }
    val selectedRatio = state.value.ratio
    val selectedQuantity = state.value.quantity

    // Returning here means nothing is saved and no event is sent.
    if (selectedStyle == null || selectedRatio == null || selectedQuantity == null) {
        return
    }

    (generationRepository as TextToImageSettingsRepository).localDataSource.saveStyle(selectedStyle.idKey)
    generationRepository.localDataSource.saveRatio(selectedRatio.key)
    generationRepository.localDataSource.saveQuantity(selectedQuantity.key)

    with(sendAnalytics as AnalyticsTracker) {
        // The event carries the style's resolved title string, not its idKey.
        val styleTitle = context.getString(selectedStyle.titleTextRes)
        val event = ScreenShowEvent("text_2_image_onboarding", false)
        event.parameters["style"] = styleTitle
        event.parameters["ratio"] = selectedRatio.label
        event.parameters["quantity"] = selectedQuantity.count
        (tracker as AmplitudeAnalytics).trigger(event)
    }
}
