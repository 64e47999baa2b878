/*
 * Passes each value emitted by the view model's event flow to onClick, but only while the current
 * lifecycle is at least STARTED.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

@Composable
internal fun AiToolsSeeAllViewModel.collectAiToolClicks(
    onClick: (Any) -> Unit
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The effect is keyed on the view model and onClick, so a new callback instance restarts
    // collection. repeatOnLifecycle cancels collection on stop and restarts it on start.
    LaunchedEffect(this, onClick) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            eventFlow.collect {
                onClick(it)
            }
        }
    }
}
