/*
 * Turns one chat-state snapshot into the item list that the prompt chat screen shows. It pushes
 * deep-search, message and loading state into the view model. It then builds the UI messages, an
 * optional continue button and a closing ChatPartUpdate, and replaces the value of the messages
 * flow.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import unnamed.ChatMessagesState
import unnamed.ChatPartUpdate
import unnamed.ContinueButton
import unnamed.PromptMessagesState
import kotlinx.coroutines.flow.update

class MessagesCollector(
    private val viewModel: PromptChatViewModel
) {
    suspend fun invoke(chatMessagesState: ChatMessagesState?, isLast: Boolean) {
        // A null snapshot changes nothing, so the previous screen state stays.
        chatMessagesState ?: return
        val messages = chatMessagesState.messages
        // all returns true on an empty list, so deep-search state becomes true.
        viewModel.updateDeepSearchState(messages.all { it.isDeepSearchAnswer })
        viewModel.updateMessages(messages, chatMessagesState.toMessagesInfo(), false)

        val answerMessages = messages.filter { !it.isAnswer }
        // Loading state passes through only once the messages with isAnswer false number at least
        // mutationCount; with mutationCount 3 and two such messages, it is None.
        val loadingState = if (answerMessages.size >= viewModel.mutationCount) {
            chatMessagesState.chatState.loadingState
        } else {
            ChatLoadingState.None
        }
        viewModel.updateLoadingState(messages, loadingState)

        val lastMessage = messages.lastOrNull()
        // The button is shown only for a finished, non-deep-search last message that is neither
        // done nor stopped.
        val continueButton = if (lastMessage != null &&
            !lastMessage.isDeepSearchAnswer &&
            lastMessage.isFinished &&
            !lastMessage.isDone &&
            !lastMessage.isStopped
        ) {
            ContinueButton(true)
        } else {
            null
        }

        val uiMessages = messages.mapIndexed { index, message ->
            if (index == messages.size - 1) {
                message.toUiMessage(
                    isChatLoadingWaiting = loadingState.isChatLoadingWaiting,
                    assistantId = viewModel.settings().assistant().id(),
                    serverConfig = viewModel.serverConfigFor(message)
                )
            } else {
                message.toUiMessage(
                    isChatLoadingWaiting = false,
                    assistantId = viewModel.settings().assistant().id(),
                    serverConfig = viewModel.serverConfigFor(message)
                )
            }
        }

        val resultList = ArrayList<Any>(uiMessages)
        if (continueButton != null) {
            resultList.add(continueButton)
        }
        resultList.add(ChatPartUpdate(14, isLast, false))

        val stateFlow = viewModel.messagesFlow
        stateFlow.update {
            PromptMessagesState(
                items = resultList,
                loadingState = loadingState
            )
        }
    }
}
