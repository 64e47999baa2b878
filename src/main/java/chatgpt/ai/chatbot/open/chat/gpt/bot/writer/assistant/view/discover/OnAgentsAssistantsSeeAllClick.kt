/*
 * Emits the AssistantsSeeAll event on events, with no checks or state changes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import unnamed.AssistantsSeeAll

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun DiscoverViewModel.onAgentsAssistantsSeeAllClick() {
    events.send(AssistantsSeeAll)
}
