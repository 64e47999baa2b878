package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import unnamed.UserMemoryEvent

internal suspend fun UserMemoryViewModel.handleEvents(onEvent: (UserMemoryEvent) -> Unit) =
    eventFlow.collect { onEvent(it) }

// Collects events only while the screen is at least started.
internal suspend fun UserMemoryViewModel.handleEventsWhileStarted(
    lifecycle: Lifecycle,
    onEvent: (UserMemoryEvent) -> Unit
) =
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Collection is cancelled below STARTED and restarted when the screen returns. The call
        // suspends until the lifecycle is destroyed.
        handleEvents(onEvent)
    }

/** The screen's event effect, keyed on the lifecycle. */
internal fun UserMemoryViewModel.eventsEffect(lifecycle: Lifecycle, onEvent: (UserMemoryEvent) -> Unit): suspend CoroutineScope.() -> Unit =
    { handleEventsWhileStarted(lifecycle, onEvent) }
