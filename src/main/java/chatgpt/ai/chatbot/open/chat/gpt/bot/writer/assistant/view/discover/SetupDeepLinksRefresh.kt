package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDeepLinkRepository
import unnamed.DeepLinkRefresh

/**
 * Handles the refresh deep link: emits a refresh event and resets the deep-link state.
 */
internal suspend fun DiscoverViewModel.setupDeepLinksRefresh() {
    // No query is made here. The refresh event is sent before the deep-link state is reset.
    eventChannel.send(DeepLinkRefresh)
    (deepLinkHandler as GeniusDeepLinkRepository).resetState()
}
