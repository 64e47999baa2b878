package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDeepLinkRepository
import unnamed.AssistantChat
import unnamed.DeepLinkEvent

/**
 * Handles an assistant deep link: passes the assistant's id to the chat interactor, emits a
 * deep-link event for it and resets the deep-link state.
 */
internal suspend fun DiscoverViewModel.setupDeepLinksAssistant(assistant: AssistantChat) {
    // The assistant's id is both the query key and the event key, so the two always match.
    val key = assistant.assistantId
    // The query runs before the event is sent. If either call throws, the deep-link state is not
    // reset.
    chatInteractor.queryByKey(key)
    eventChannel.send(DeepLinkEvent(key))
    (deepLinkHandler as GeniusDeepLinkRepository).resetState()
}
