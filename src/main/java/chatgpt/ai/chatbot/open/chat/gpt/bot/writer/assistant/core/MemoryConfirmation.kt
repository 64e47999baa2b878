package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import analytics.AnalyticsTrackerImpl
import events.AnalyticsEvent
import memory.MemoryCandidate
import memory.MemoryConfirmationHidden
import memory.MemoryConfirmationShown
import tracking.AnalyticsClient

/**
 * Stores the memory to confirm and updates the confirmation state.
 * The analytics event is logged only when a memory is shown.
 */
internal suspend fun CoreChatViewModel.confirmMemory(memory: MemoryCandidate?) {
    // Set before emitting, so collectors of the event already read the new selection.
    selectedMemoryToConfirm.value = memory
    if (memory == null) {
        memoryConfirmationEvents.emit(MemoryConfirmationHidden)
    } else {
        memoryConfirmationEvents.emit(MemoryConfirmationShown(memory.content))
        // Both casts throw ClassCastException if another tracker or client type is supplied.
        val tracker = analyticsTracker.value as AnalyticsTrackerImpl
        (tracker.client as AnalyticsClient).logEvent(AnalyticsEvent("memory_confirmation_shown", true))
    }
}
