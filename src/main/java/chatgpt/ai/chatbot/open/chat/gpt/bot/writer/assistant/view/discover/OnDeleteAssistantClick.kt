/*
 * Resets every conversation of the given assistant, doing nothing when the id is null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusAssistantRepository

suspend fun DiscoverViewModel.onDeleteAssistantClick(id: String?) {
    id?.let { assistantId ->
        (assistantRepository.value as GeniusAssistantRepository).resetAllConversation(assistantId)
    }
}
