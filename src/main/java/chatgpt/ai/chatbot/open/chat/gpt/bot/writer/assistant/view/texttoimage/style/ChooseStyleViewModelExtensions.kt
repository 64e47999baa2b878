/*
 * Drives a style-picker screen's state: it loads the stored style and marks it selected, moves the
 * selection on each tap, and on save persists the choice, logs an analytics event for two known
 * styleKey values and sets moveBack. Every write to mutableUiState goes through a compareAndSet
 * retry loop, so a concurrent update is re-read instead of overwritten. observeStyleChanges should
 * run before any tap, because it sets styleJob, which onStyleItemClick compares against to enable
 * Save.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.Source
import kotlinx.coroutines.flow.first
import unnamed.AnalyticsTracker
import unnamed.ChooseStyleState
import unnamed.ScreenShowEvent
import unnamed.StyleItem

internal suspend fun ChooseStyleViewModel.observeStyleChanges() {
    // Only the first emission is taken, so later changes in the repository do not refresh the
    // list.
    val currentStyle = styleRepository.observeStyles().first()
    // styleJob keeps the stored style as the baseline for deciding whether Save is enabled.
    styleJob = currentStyle

    while (true) {
        val newState = mutableUiState.value
        val unitState = ChooseStyleState(
            styles = styleRepository.textToImageDataSource.getStyles()
                .map { style -> StyleItem(style.idKey, style.titleRes, style.imageRes, false) }
                .map { item -> item.copy(isSelected = item.idKey == currentStyle.idKey) },
        )
        // The state is rebuilt from scratch, so every field except styles takes the constructor's
        // default. The loop retries if another writer changed the value between the read and the
        // write.
        if (mutableUiState.compareAndSet(newState, unitState)) {
            break
        }
    }
}

internal suspend fun ChooseStyleViewModel.onSaveButtonClickedAction() {
    // If no item is selected, nothing is saved, logged or navigated.
    val selectedStyle = mutableUiState.value.styles.firstOrNull { it.isSelected } ?: return

    styleRepository.textToImageDataSource.saveSelectedStyle(selectedStyle.idKey)

    // Any other styleKey skips analytics and goes straight to setting moveBack.
    if (styleKey == "WELCOME_MESSAGE_BUBBLE") {
        (navigator as AnalyticsTracker).analytics.trackIfConsented(
            ScreenShowEvent(
                source = Source.FIRST_MESSAGE_BUBBLE
            )
        )
    } else if (styleKey == "INPUT_FIELD_BUTTON") {
        (navigator as AnalyticsTracker).analytics.trackIfConsented(
            ScreenShowEvent(
                source = Source.BUTTON_FROM_INPUT
            )
        )
    }

    while (true) {
        val state = mutableUiState.value
        if (mutableUiState.compareAndSet(
                state,
                state.copy(moveBack = true)
            )
        ) {
            break
        }
    }
}

internal suspend fun ChooseStyleViewModel.onStyleItemClick(item: StyleItem) {
    while (true) {
        val state = mutableUiState.value
        if (mutableUiState.compareAndSet(
                state,
                state.copy(
                    styles = state.styles.map { style -> style.copy(isSelected = style.idKey == item.idKey) },
                    isSaveButtonEnabled = item.idKey != styleJob?.idKey,
                )
            )
        ) {
            break
        }
    }
}
