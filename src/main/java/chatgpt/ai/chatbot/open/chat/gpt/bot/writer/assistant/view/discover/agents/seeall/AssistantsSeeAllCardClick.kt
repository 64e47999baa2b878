/*
 * Passes a selected assistant, its id and the view model's event flow to the chat screen helper
 * inside viewModelScope, with no tap logging.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.Assistant
import unnamed.AssistantsSeeAllViewModel

internal fun AssistantsSeeAllViewModel.onCardClick(
    assistant: Assistant,
    assistantId: String
) {
    viewModelScope.launch {
        chatScreenHelper.onCardSelected(
            id = assistantId,
            assistant = assistant,
            eventFlow = eventFlow
        )
    }
}
