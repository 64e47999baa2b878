/*
 * Queries the interactor by assistant id on every call, then either shows a lock banner or opens
 * the assistant.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import unnamed.Assistant
import unnamed.OpenAssistant
import unnamed.ShowBanner

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun DiscoverViewModel.onAgentsAssistantClick(assistant: Assistant) {
    chatInteractor.queryByKey(assistant.assistantId)

    // The lock banner appears only for premium assistants while isLimitReached returns false;
    // every other case opens the assistant.
    if (assistant.isPremium && !isLimitReached()) {
        events.send(ShowBanner(BannerFromUi.LOCK_ASSISTANT))
    } else {
        events.send(OpenAssistant(assistant.assistantId))
    }
}
