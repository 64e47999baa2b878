/*
 * Applies one chat snapshot to the view model. It flags whether the chat is deep-search only,
 * pushes the messages and loading state, and then folds the newly mapped message state into the
 * conversation title state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import kotlinx.coroutines.flow.update
import unnamed.ChatMessagesState
import unnamed.ChatUiMapper

internal suspend fun DocMasterChatViewModel.collectMessages(
    chatMessagesState: ChatMessagesState?,
    isScrollToBottom: Boolean
) {
    // A null snapshot returns early and leaves every state unchanged.
    val (chatRecord, messages) = chatMessagesState ?: return
    // An empty list counts as deep-search only
    val isSpecial = messages.all { it.isDeepSearchAnswer }
    CoreChatViewModel.setDeepSearchOnly(this, isSpecial)

    updateMessages(messages, ChatUiMapper.map(chatMessagesState), false)
    updateChatLoadingState(
        messages,
        chatRecord.chatLoadingState
    )

    val newMessageState =
        mapMessagesUi(
            chatRecord,
            messages,
            isScrollToBottom
        )

    // This step runs after mapMessagesUi so that the title state receives the freshly mapped
    // message state together with the record's loading state.
    conversationTitleState.update {
        it.copyWith(
            chatRecord.chatLoadingState,
            newMessageState
        )
    }
}
