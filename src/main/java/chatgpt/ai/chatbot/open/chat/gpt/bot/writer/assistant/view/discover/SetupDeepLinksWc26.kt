package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDeepLinkRepository
import unnamed.DeepLinkEvent

/**
 * Handles the "wc26_ai" deep link: passes the key to the chat interactor, emits a deep-link
 * event for it and resets the deep-link state.
 */
internal suspend fun DiscoverViewModel.setupDeepLinksWc26() {
    // queryByKey returns before the event is sent. If either call throws, resetState is never
    // reached.
    val key = "wc26_ai"
    chatInteractor.queryByKey(key)
    eventChannel.send(DeepLinkEvent(key))
    (deepLinkHandler as GeniusDeepLinkRepository).resetState()
}
