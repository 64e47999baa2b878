/*
 * Holds helpers for a tattoo form screen: two sheet-closing wrappers that both just call hide(), a
 * fixed short delay before running a block, and an event collector. The collector forwards the
 * view model's events to the sheet-opening and navigation callbacks only while the lifecycle is at
 * least STARTED.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
suspend fun SheetState.hideTattooSheet() {
    hide()
}

@OptIn(ExperimentalMaterial3Api::class)
suspend fun SheetState.dismissTattooSheet() {
    hide()
}

suspend fun delayAndRun(block: () -> Unit) {
    // The wait is 100 ms, and block runs on the caller's coroutine afterwards.
    delay(100)
    block()
}

suspend fun TattooGenerationFormViewModel.collectTattooEvents(
    lifecycle: Lifecycle,
    onOpenSheet: (TattooFormEvent.OpenLanguageSelectionSheet) -> Unit,
    onNavigate: (TattooFormEvent.NavigateToImageGeneration) -> Unit,
) {
    // Collection is cancelled on stop and restarted on start, and this call suspends until the
    // lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        eventFlow.collect(TattooFormEventCollector(
            onOpenSheet = onOpenSheet,
            onNavigate = onNavigate,
            1,
        ))
    }
}
