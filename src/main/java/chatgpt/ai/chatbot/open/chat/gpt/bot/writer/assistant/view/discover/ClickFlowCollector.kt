package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

/**
 * Collects events from [MainViewModel.clickFlow] and forwards them to [handleClickEvent].
 */
suspend fun DiscoverFragment.collectClickFlow() {
    // collect handles events one after another, so a handler that suspends holds back later events
    // without dropping them.
    mainViewModel.clickFlow.collect { event ->
        handleClickEvent(event)
    }
}
