package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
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

/**
 * Collects [DiscoverViewModel.navigationEvents]: a bot asked for by [DiscoverViewModel.navigateToBotChat] (its type,
 * and whether it is paid) goes by the bot chat's next step ([BotChatNavigator]): the banner or the bot chat.
 */
suspend fun DiscoverFragment.collectNavigationEvents() {
    viewModel.navigationEvents.collect { event ->
        val (type, isPro) = event as? Pair<*, *> ?: return@collect
        if (type is ChatBotType) BotChatNavigator(viewModel, type, isPro == true, null)()
    }
}
