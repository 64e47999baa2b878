package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects [DiscoverViewModel.timestampFlow]; a new value cancels the handling of the previous one.
 */
internal suspend fun DiscoverFragment.setupDataBlock6() {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    discoverViewModel.timestampFlow.collectLatest { timestampMs ->
        setupDataBlock6Collector(timestampMs)
    }
}
