/*
 * Emits the AiToolsSeeAll event on events, with no checks or state changes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import unnamed.AiToolsSeeAll

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun DiscoverViewModel.onAgentsAiToolsSeeAllClick() {
    events.send(AiToolsSeeAll)
}
