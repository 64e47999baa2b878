/*
 * Resets chats left mid-load, either when the user changes or during a sweep over every stored
 * chat. The cancel path reads the running jobs from the job manager, keyed by chat id, and clears
 * the loading state of those chats in the data source. The sweep reads one snapshot of all chats
 * and moves each stuck loading state to None, or to ChatNeedRestore for chats whose type is
 * outside chatTypes and that have no history.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

class MessageManagerInteractor(
    private val jobManager: ChatJobManager,
    private val repositoryProvider: ChatDataSource,
    private val chatTypes: Collection<ChatType>
) {


    /**
     * Cancels every job first, then resets only those chats whose stored loading state is still
     * active; the job map itself is left as it is.
     */
    suspend fun cancelAllJobsAfterUserChanged() {
        jobManager.jobs.values.forEach {
            it.cancel()
        }
        val unfinishedIds = jobManager.jobs.keys
        unfinishedIds.forEach {
            val chat = repositoryProvider.getChatRecord(it)
            // A null record or an inactive state compares unequal to true, so that chat is
            // skipped.
            if (chat?.loadingState?.isChatLoadingActive() == true) {
                repositoryProvider.abortChatLoading(it)
                repositoryProvider.updateChatLoadingState(it, ChatLoadingState.None)

            }
        }
    }

    suspend fun checkChatToFinish() {
        // first() takes a single emission of the chat list, so chats added later are not visited
        // in this pass.
        repositoryProvider.findAllChats().flowOn(Dispatchers.IO).first().forEach { chat ->
            val loadingState = chat.loadingState
            val type = chat.type
            val chatId = chat.id
            if (loadingState == ChatLoadingState.AwaitingHistory) {
                val hasMessage = repositoryProvider.checkChatHistory(chatId)
                if (hasMessage.not()) {
                    repositoryProvider.updateChatLoadingState(chatId, ChatLoadingState.None)

                }
            }
            // Chats whose type is in chatTypes always end at None; for other types the state
            // changes only when there is no history, otherwise it is kept.
            if (loadingState == ChatLoadingState.BotTyping || loadingState == ChatLoadingState.ResponseWaiting) {
                if (chatTypes.contains(type)) {
                    // Only the first message returned in inflate mode is examined; an empty result
                    // skips the marking step.
                    val isImageMessageEnd =
                        repositoryProvider.getMessagesInInflateMode(chatId)
                            .firstOrNull()
                    if (isImageMessageEnd != null && isImageMessageEnd.canBeUpgraded()) {
                        // Only messages without an image or still holding the preview placeholder are finished
                        if (isImageMessageEnd.image == null || isImageMessageEnd.isImagePreviewUrlContainer()) {
                            // The finished mark is keyed by the message id, not the chat id.
                            repositoryProvider.markChatFinished(isImageMessageEnd.id)
                        }
                    }
                    repositoryProvider.updateChatLoadingState(chatId, ChatLoadingState.None)
                } else {
                    val isImageMessageEnd = repositoryProvider.checkChatHistory(chatId)
                    if (isImageMessageEnd.not()) {
                        repositoryProvider.updateChatLoadingState(
                            chatId,
                            ChatLoadingState.ChatNeedRestore
                        )
                    }
                }
            }
        }
    }
}
