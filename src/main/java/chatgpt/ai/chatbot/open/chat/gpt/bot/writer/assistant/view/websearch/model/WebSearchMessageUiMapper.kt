/*
 * Turns a chat's stored messages into list items for the web search chat screen.
 * toWebSearchMessagesUi maps each message through createMessageUi, giving the last message live
 * flags (regenerate, hidden images, pending web search) and fixed values to every earlier one. It
 * then may append a continue button when the last answer ended unfinished in the user's sense.
 * createMessageUi picks one of three item kinds: a continue button for id -25, a WebMessageUi for
 * WEB_OWL chats, otherwise a MessageUi.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatItemUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FunctionScopeState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.WebSearchLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.MapParallelProcessor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.ImageReview
import kotlinx.coroutines.Dispatchers
import unnamed.ChatActions
import unnamed.ChatListItem
import unnamed.ChatMessage
import unnamed.ChatRecord
import unnamed.ChatUiMapper
import unnamed.ChatUiUtils
import unnamed.ContinueButton
import unnamed.MessageUi
import unnamed.RenderedData
import unnamed.TextId
import unnamed.WebMessageUi
import unnamed.buildActions
import unnamed.links2
import unnamed.toDeepSearchState
import unnamed.toRecordFromTi
import unnamed.toSummaryFromHz
import unnamed.webSearchState
import unnamed.legalDisclaimerType
import unnamed.isEnabled
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FunctionScopeStateTypeDb

/**
 * Mapper that converts domain ChatMessage objects to chat list items (view models).
 */
class WebSearchMessageUiMapper(
    private val firebaseSource: FirebaseRemoteConfigSource,
    private val listMapper: MapParallelProcessor
) {

    /**
     * The renderedDataMapper callback runs once per message inside the mapping lambda, which is
     * handed Dispatchers.Default, and its flag argument is true when web search was not used for
     * that message.
     */
    suspend fun toWebSearchMessagesUi(
        chat: ChatRecord,
        list: List<ChatMessage>,
        renderedDataMapper: (ChatMessage, isLastMessage: Boolean) -> RenderedData
    ): List<ChatListItem> {
        val chatType = chat.chatType
        val chatLoadingState = chat.chatLoadingState
        val lastMessage = list.lastOrNull()
        // True only when a last message exists and is a finished, non-deep-search answer that is
        // neither done nor stopped. For example, isFinished true, isDone false and isStopped false
        // adds the button. An empty list gives false.
        val answerEmpty = lastMessage != null
                && !lastMessage.isDeepSearchAnswer
                && lastMessage.isFinished
                && !lastMessage.isDone
                && !lastMessage.isStopped
        // Only the element whose index equals list.lastIndex gets the live branch, so a
        // one-message list treats its single message as the last one.
        val userItems = listMapper.mapIndexedInParallel(list, Dispatchers.Default) { index, it ->
            if (index == list.lastIndex) {

                // Takes the newest WEB_SEARCH scope state of the message. It is null when the
                // message has none, and then the loading flag below stays false.
                val hasPendingSearch = it.functionScopeStates
                    .lastOrNull { it.type == FunctionScopeStateTypeDb.WEB_SEARCH }
                    ?.webSearchState
                // The last message is regenerable only while the chat's loading state is not None
                // and its text is still empty. Its images are hidden.
                createMessageUi(
                    mapper = it,
                    isRegenerable = chatLoadingState != ChatLoadingState.None && it.text.isEmpty(),
                    isPlainMessage = chatType == ChatType.WEB_OWL,
                    hideImages = true,
                    isWebSearchLoading = hasPendingSearch != null && hasPendingSearch != WebSearchLoadingState.None,
                    showDisclaimer = firebaseSource.legalDisclaimerType.isEnabled(),
                    renderedData = renderedDataMapper.invoke(it, !it.isWebSearchWasUsed),
                )
            } else {
                // Earlier messages are never regenerable or loading and always show their images.
                createMessageUi(
                    mapper = it,
                    isRegenerable = false,
                    isPlainMessage = chatType == ChatType.WEB_OWL,
                    hideImages = false,
                    isWebSearchLoading = false,
                    showDisclaimer = firebaseSource.legalDisclaimerType.isEnabled(),
                    renderedData = renderedDataMapper.invoke(it, !it.isWebSearchWasUsed),
                )
            }
        }.toMutableList()
        // Add continue button if needed
        if (answerEmpty) {
            // Added after all mapped items, so the button sits at the end of the returned list.
            userItems.add(ContinueButton(true))
        }

        return userItems
    }

    private fun createMessageUi(
        mapper: ChatMessage,
        isRegenerable: Boolean,
        isPlainMessage: Boolean,
        hideImages: Boolean,
        isWebSearchLoading: Boolean,
        showDisclaimer: Boolean,
        renderedData: RenderedData
    ): ChatListItem {
        val messageId = mapper.id
        val imageEntities = mapper.searchImages
        val links = mapper.links2
        // A message with id -25 is shown as a continue button
        return if (messageId == -25L) {
            // The -25 branch reads only isAnswer and ignores every other field and flag.
            val isAnswer = mapper.isAnswer
            ContinueButton(isAnswer)
        } else {
            val textId = mapper.text
            val isAnswer = mapper.isAnswer
            val isFinished = mapper.isFinished
            val isError = mapper.isError
            val isWebSearch = mapper.isWebSearch
            val isStopped = mapper.isStopped
            val task = mapper.task
            val imageReview = ImageReview.None
            // True only for the last message while a web search is pending. It reaches MessageUi
            // as isFirstMessage and is not passed to WebMessageUi.
            val isAnswerWithBoth = hideImages && isWebSearchLoading
            val chatId = mapper.chatId
            // Derived from the message task and used only in the MessageUi branch, as scopeState.
            val toDeepSearchState = ChatUiUtils.toDeepSearchState(task)
            val isDeepSearchAnswer = mapper.isDeepSearchAnswer
            val upscaleType = ChatItemUi.UpscaleType.Upscale
            val currentUserId = mapper.chatMessageType
            val chatRequest = ChatActions()
            val remoteMessageId = mapper.remoteMessageId
            val isHidden = mapper.isHidden
            val hiddenReason = mapper.hiddenReason
            if (isPlainMessage) {
                // The disclaimer text is set only when the remote config flag is enabled and the
                // message is a deep search answer. Otherwise it is null.
                val legalDisclaimer =
                    TextId(R.string.legal_disclaimer_all_charts).takeIf { showDisclaimer && isDeepSearchAnswer }

                // For WEB_OWL chats, hasOrder is always false whatever isRegenerable is, and both
                // REGENERATE and FOLLOW_UP are offered.
                val followUpAction =
                    ChatUiMapper.buildActions(
                        mapper,
                        hasOrder = false,
                        hasAttached = false,
                        listOf(ViewAction.REGENERATE, ViewAction.FOLLOW_UP)
                    )
                // Arguments are positional, so their order must match the WebMessageUi constructor
                // exactly. Links and search images are converted with ChatUiUtils, just as in the
                // MessageUi branch.
                return WebMessageUi(
                    messageId,
                    textId,
                    isAnswer,
                    isFinished,
                    isError,
                    isRegenerable,
                    isStopped,
                    isDeepSearchAnswer,
                    followUpAction,
                    isWebSearch,
                    chatId,
                    legalDisclaimer,
                    renderedData,
                    links.map { ChatUiUtils.toRecordFromTi(it) },
                    mapper.isWebSearchWasUsed,
                    imageEntities.map { ChatUiUtils.toSummaryFromHz(it) },
                    currentUserId,
                    remoteMessageId,
                    isHidden,
                    hiddenReason
                )
            } else {
                // Unlike the WEB_OWL branch, hasOrder follows isRegenerable, and only FOLLOW_UP is
                // passed.
                val actions = ChatUiMapper.buildActions(
                    mapper,
                    hasOrder = isRegenerable,
                    hasAttached = false,
                    listOf(ViewAction.FOLLOW_UP)
                )
                // Options are always empty, hideRelevant is false and imageReview is None. The
                // disclaimer uses the same rule as the WEB_OWL branch.
                return MessageUi(
                    messageId = messageId,
                    textId = textId,
                    isAnswer = isAnswer,
                    isFinished = isFinished,
                    isError = isError,
                    isRegenerable = isRegenerable,
                    isStopped = isStopped,
                    isDeepSearchAnswer = isDeepSearchAnswer,
                    action = actions,
                    isWebSearch = isWebSearch,
                    webSearchWasUsed = mapper.isWebSearchWasUsed,
                    options = emptyList(),
                    links = links.map { ChatUiUtils.toRecordFromTi(it) },
                    chatId = chatId,
                    imageReview = imageReview,
                    imageEntities = imageEntities.map { ChatUiUtils.toSummaryFromHz(it) },
                    isFirstMessage = isAnswerWithBoth,
                    legalDisclaimer = if (showDisclaimer && mapper.isDeepSearchAnswer) TextId(R.string.legal_disclaimer_all_charts) else null,
                    renderedData = renderedData,
                    hideRelevant = false,
                    scopeState = toDeepSearchState,
                    messageType = currentUserId,
                    chatItemAction = chatRequest,
                    remoteMessageId = remoteMessageId,
                    isHidden = isHidden,
                    hiddenReason = hiddenReason
                )
            }
        }
    }
}
