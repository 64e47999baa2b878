/*
 * Builds the chat screen's message state: it checks the loading flag against messageCount, maps
 * each item for display, adds an optional ErrorMessage and a spacer, then writes it into
 * messagesState.
 */
package pkg.promptchat

import chatitems.ErrorMessage
import chatitems.LoadingState
import chatitems.SpacerItem
import dimens.dp
import kotlinx.coroutines.flow.update
import mapper.TextToImageMapper
import model.MessageItem
import uistate.MessagesUiState

internal class MessageStateCollector(
    private val viewModel: PromptChatViewModel,
) {
    fun collect(messageList: List<MessageItem>, loadingState: LoadingState) {
        // Fewer visible messages than messageCount means the list is still catching up, so the
        // state is forced to Idle; for example, 3 visible of 5 counted gives Idle.
        val resolvedState = if (messageList.count { !it.isHidden } < viewModel.messageCount) {
            LoadingState.Idle
        } else {
            loadingState
        }
        // This is set only when the last message is an assistant reply that is not loading, failed
        // or streaming.
        val errorMessage =
            messageList.lastOrNull()?.takeIf { !it.isLoading && it.isAssistant && !it.isFailed && !it.isStreaming }
                ?.let { ErrorMessage(isRegenerate = true) }
        val mappedMessages = messageList.mapIndexed { index, messageItem ->
            if (index == messageList.lastIndex) {
                // Only the last item can show loading.
                TextToImageMapper.toItem(messageItem, resolvedState == LoadingState.Loading)
            } else {
                TextToImageMapper.toItem(messageItem, false)
            }
        }.toMutableList<Any>().apply {
            if (errorMessage != null) add(errorMessage)
            add(SpacerItem(1.dp.toInt()))
        }

        viewModel.messagesState.update { state: MessagesUiState ->
            state.copy(
                isLoading = resolvedState,
                messageList = mappedMessages.toList(),
                // Offered only while idle and at least one message is not loading
                regenerate = messageList.any { !it.isLoading } && resolvedState == LoadingState.Idle,
            )
        }
    }
}
