/*
 * Saves the selected style, logs a source event chosen by entryPoint, then marks the state as
 * saving.
 */
package pkg.style

import analytics.AnalyticsTracker
import events.SourceEvent
import kotlinx.coroutines.flow.update
import pkg.tracking.Source

suspend fun ChooseStyleViewModel.saveSelectedStyle() {
    // Returns without saving or logging if no item is selected.
    val selectedWidgetStyle = stateFlow.value.widgetStyles.find { it.selected } ?: return
    previewSource.savePreview(selectedWidgetStyle.previewId)
    // Any other entry point logs nothing.
    if (entryPoint == "WELCOME_MESSAGE_BUBBLE") {
        (analyticsSink as AnalyticsTracker).logger.log(SourceEvent(Source.FIRST_MESSAGE_BUBBLE))
    } else if (entryPoint == "INPUT_FIELD_BUTTON") {
        (analyticsSink as AnalyticsTracker).logger.log(SourceEvent(Source.BUTTON_FROM_INPUT))
    }
    stateFlow.update { uiState ->
        uiState.copy(isSaving = true)
    }
}
