/*
 * Routes the view model's worker events to three callbacks: Started goes to onStarted, Completed
 * and Failed share onEvent, and Stopped goes to onStopped.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

@Composable
fun TrendsTwoImagesScreen(
    viewModel: TrendsTwoImagesViewModel,
    onStarted: (TrendWorkerEvents) -> Unit,
    onEvent: (TrendWorkerEvents) -> Unit,
    onStopped: (TrendWorkerEvents) -> Unit,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so a different lifecycle owner cancels and restarts this effect.
    LaunchedEffect(lifecycle) {
        // Events are only collected while the screen is at least started
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each return to STARTED begins a fresh collect, and falling below it cancels the
            // current one.
            viewModel.events.collect {
                when (it) {
                    TrendWorkerEvents.Started -> onStarted(it)
                    is TrendWorkerEvents.Completed -> onEvent(it)
                    is TrendWorkerEvents.Failed -> onEvent(it)
                    TrendWorkerEvents.Stopped -> onStopped(it)
                }
            }
        }
    }
}
