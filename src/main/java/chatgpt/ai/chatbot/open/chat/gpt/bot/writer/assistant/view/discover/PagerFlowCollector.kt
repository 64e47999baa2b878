package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects events from [DiscoverViewModel.pagerFlow] and forwards them to [handleDiscoverEvent].
 */
suspend fun DiscoverFragment.collectPagerFlow() {
    // collectLatest cancels the previous handler when a new event arrives. A ShowDialogEvent still
    // suspended in yield() can then be cancelled before selectMainTab() runs.
    viewModel.pagerFlow.collectLatest { event ->
        handleDiscoverEvent(event)
    }
}
