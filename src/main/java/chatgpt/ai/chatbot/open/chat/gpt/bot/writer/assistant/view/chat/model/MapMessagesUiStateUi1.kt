package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

// Review click callback for the messages UI state; handled in the view model scope.
private class MapMessagesUiStateUi1(
    private val receiver: ChatViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // invoke returns before onReviewClicked runs, and the work is cancelled along with
        // viewModelScope.
        receiver.viewModelScope.launch { receiver.onReviewClicked(p1) }
    }
}
