/*
 * Launches coroutines in the owner's lifecycleScope, so each is cancelled when the owner is
 * destroyed.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun LifecycleOwner.launchRepeatOnLifecycle(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        // Starts block whenever state is reached and cancels it when the lifecycle drops below
        // state.
        lifecycle.repeatOnLifecycle(state, block)
    }
}

fun LifecycleOwner.startScrollTracker(action: () -> Unit) {
    lifecycleScope.launch {
        // action runs once, 1500 ms later.
        delay(1500)
        action()
    }
}
