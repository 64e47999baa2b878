/*
 * Emits the CreateAssistant event on events, with no checks or state changes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import unnamed.CreateAssistant

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun DiscoverViewModel.onAgentsCreateAssistantClick() {
    events.send(CreateAssistant)
}
