/*
 * Turns a tapped suggestion into a chat message. As a (SuggestionItem) -> Unit it serves directly
 * as the adapter's click callback.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import messages.ChatSuggestionParams
import suggestions.SuggestionItem

internal class Wc26SuggestionClickHandler(private val receiver: AssistantChatViewModel): (SuggestionItem) -> Unit {
    override fun invoke(suggest: SuggestionItem) {
        onSuggestionClicked(suggest)
    }

    private fun onSuggestionClicked(suggest: SuggestionItem) {
        // Marking runs on an IO coroutine that is not awaited, so sendMessage goes ahead at once.
        receiver.viewModelScope.launch(Dispatchers.IO) {
            receiver.markWc26SuggestionUsed(suggest)
        }

        receiver.sendMessage(
            ChatSuggestionParams(suggest.suggest),
            suggestion = suggest.imagePrompt
        )
    }
}
