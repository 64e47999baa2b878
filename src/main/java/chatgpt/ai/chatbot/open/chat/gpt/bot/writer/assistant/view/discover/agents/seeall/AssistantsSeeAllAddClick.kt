/*
 * Launches the helper's add handling in viewModelScope and hands it the view model's event flow.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.AssistantsSeeAllViewModel

internal fun AssistantsSeeAllViewModel.onAddClick() {
    viewModelScope.launch {
        chatScreenHelper.onAddClick(eventFlow)
    }
}
