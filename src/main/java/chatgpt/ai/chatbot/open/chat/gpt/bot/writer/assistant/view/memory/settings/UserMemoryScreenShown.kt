package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.settings

import kotlinx.coroutines.CoroutineScope
import unnamed.BaseAnalyticsEvent as UserMemoryScreenShownEvent
import unnamed.MemoryHistoryCardTapEvent

internal fun UserMemoryViewModel.trackMemoryScreenShown(enabled: Boolean) {
    val tracker = analyticsDispatcher
    // The first call reports the screen as shown. Tap events follow only once isScreenOpened has been
    // set below.
    if (enabled && isScreenOpened)
        tracker.analytics.trackIfConsented(MemoryHistoryCardTapEvent.INSTANCE)
    else if (!isScreenOpened)
        tracker.analytics.trackIfConsented(UserMemoryScreenShownEvent("settings_memory_screen_shown", true))
    isScreenOpened = true
}

/** The screen's first effect: reports the screen as shown. */
internal fun UserMemoryViewModel.screenShownEffect(enabled: Boolean): suspend CoroutineScope.() -> Unit = { trackMemoryScreenShown(enabled) }
