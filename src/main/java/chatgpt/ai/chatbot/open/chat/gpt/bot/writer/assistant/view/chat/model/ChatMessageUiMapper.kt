package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FollowUpQuestionsState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FunctionScopeState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.WebSearchLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.MapParallelProcessor
import unnamed.ChatMessage
import unnamed.ChatMessagesResult
import unnamed.ChatMessagesState
import unnamed.ChatRecord
import unnamed.ChatReviewItem
import unnamed.ChatTypeChecker
import unnamed.ChatUiMapper
import unnamed.ChatUiUtils
import unnamed.ContinueButton
import unnamed.ContinueVoiceChatAction
import unnamed.FollowUpMessage
import unnamed.FollowUpQuestion
import unnamed.PreferenceKey
import unnamed.RenderedData
import unnamed.VisibilityPresenter
import unnamed.scopeStates
import unnamed.getStatusIndicator
import unnamed.getWebSearchState
import unnamed.isFreePlus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FunctionScopeStateTypeDb
import kotlinx.coroutines.Dispatchers

/**
 * Maps chat data into UI items.
 */
class ChatMessageUiMapper(
    private val premiumChecker: ChatTypeChecker,
    private val remoteConfig: FirebaseRemoteConfigSource,
    private val messageUtils: MapParallelProcessor,
) {

    /**
     * Works out the follow-up, continue and voice-continue flags from the first message and the
     * chat's loading state. It then maps every message into a UI item in parallel and appends
     * extra rows after the message items. The other overload feeds this one and fills hasShare
     * from the chat's incognito flag.
     */
    suspend fun mapChatMessages(
        config: ChatRecord,
        messages: List<ChatMessage>,
        followUps: List<FollowUpQuestion>,
        useAutoFollowUps: Boolean,
        showFollowUps: Boolean,
        followUpState: FollowUpQuestionsState,
        isLoading: Boolean,
        showReview: Boolean,
        premiumStatus: PremiumStatus,
        onReviewClick: (Int) -> Unit,
        renderMessage: (ChatMessage, Boolean) -> RenderedData,
        hasShare: Boolean
    ): ChatMessagesResult {
        // Share and report are offered together or not at all, so an item gets either both actions
        // or an empty list.
        val viewActions = if (hasShare) listOf(ViewAction.SHARE, ViewAction.REPORT) else emptyList()
        val isProcessing = ChatUiUtils.isChatLoadingActive(config.chatLoadingState)
        val firstMsg = messages.firstOrNull()
        // The hidden flag is read from the first message only, and it later suppresses the
        // follow-up questions for the whole list.
        val isMessageHidden = firstMsg?.isHidden == true

        // This flag is read once, before the parallel map, so every item gets the same value.
        val newHasInfoState = remoteConfig.remoteConfig.getBoolean(PreferenceKey.NEW_HAS_INFO_STATE)

        // The continue button shows only for a finished first message that is not a deep-search
        // answer and was neither completed nor stopped; with no messages it is false.
        val showContinueButton = firstMsg?.let { msg ->
            !msg.isDeepSearchAnswer && msg.isFinished && !msg.isDone && !msg.isStopped
        } ?: false

        // This is true only when the first message is a voice chat and loading is no longer
        // active.
        val isVoiceChatCompletion = firstMsg?.chatMessageType == ChatMessageType.VoiceChat &&
                !ChatUiUtils.isChatLoadingActive(config.chatLoadingState)

        // Example: with useAutoFollowUps false and the continue button showing, this is true.
        // shouldExpandFollowUps then takes useAutoFollowUps, which is false, so the result reports
        // showFollowUps as true but no follow-up row is added.
        val calculatedShowFollowUps = if (!useAutoFollowUps) {
            showContinueButton || isVoiceChatCompletion
        } else {
            showFollowUps
        }

        // When showing follow-ups, use autoExpand setting; otherwise preserve user state
        val shouldExpandFollowUps = if (calculatedShowFollowUps) {
            useAutoFollowUps // if autoExpand=true, always expand; if false, default to collapsed
        } else {
            followUpState == FollowUpQuestionsState.EXPANDED && !calculatedShowFollowUps
        }

        // The mapping runs on Dispatchers.Default, so renderMessage and the remote-config reads
        // inside the lambda run off the caller's thread. The index is used only to pick out the
        // last message.
        val items = messageUtils.mapIndexedInParallel(
            messages, Dispatchers.Default
        ) { index, message ->
            val message = message!!
            // The image-generation indicator is computed for every message and is null when the
            // message has no such scope state.
            val imageIndicator = message.functionScopeStates
                .scopeStates(FunctionScopeStateTypeDb.IMAGE_GENERATE)
                ?.getStatusIndicator()

            // Only the last message gets the loading, searching, awaiting-history, more-questions
            // and follow-up-expanded values. The other messages leave those arguments to
            // mapChatItem's defaults.
            if (index == messages.lastIndex) {
                val webSearchState = message.functionScopeStates
                    .scopeStates(FunctionScopeStateTypeDb.WEB_SEARCH)
                    ?.getWebSearchState()
                val isLastItemLoading = ChatUiUtils.isChatLoadingWaiting(config.chatLoadingState)
                // Searching means a web-search scope state exists and is anything other than None.
                val isLastItemSearching = webSearchState != null && webSearchState != WebSearchLoadingState.None
                val isAwaitingHistory = config.chatLoadingState == ChatLoadingState.AwaitingHistory
                val imageLoadingState = ChatUiMapper.toImageLoadingState(imageIndicator)
                val isFreePlus = remoteConfig.getLegalDisclaimerType().isFreePlus()
                // This repeats the follow-up row's condition below but without
                // shouldExpandFollowUps. The last item can therefore offer more questions while
                // the expanded row stays absent.
                val shouldShowMoreQuestions = remoteConfig.shouldUseRemote() && followUps.isNotEmpty() && !isMessageHidden
                // This value depends only on the chat type and premium status, so every item gets
                // the same result.
                val isAdIntermediate = premiumChecker.isEnabledFor(config.chatType, premiumStatus)

                // The flag passed to renderMessage is true exactly when web search was not used
                // for this message.
                val rendered = renderMessage(message, !message.isWebSearchWasUsed)
                ChatUiMapper.mapChatItem(
                    lastItem = message,
                    isLoading = isLastItemLoading,
                    isChatLoading = isProcessing,
                    hasInfoState = newHasInfoState,
                    isLastItem = true,
                    isSearching = isLastItemSearching,
                    isAwaitingHistory = isAwaitingHistory,
                    imageLoadingState = imageLoadingState,
                    isFreePlus = isFreePlus,
                    shouldShowMoreQuestions = shouldShowMoreQuestions,
                    isFollowUpsExpanded = shouldExpandFollowUps,
                    rendered = rendered,
                    viewActions = viewActions,
                    isAdIntermediate = isAdIntermediate,
                    hasShare = hasShare
                )
            } else {
                val imageLoadingState = ChatUiMapper.toImageLoadingState(imageIndicator)
                // The disclaimer type is read from remote config again for each non-last message.
                val isFreePlus = remoteConfig.getLegalDisclaimerType().isFreePlus()

                val isAdIntermediate = premiumChecker.isEnabledFor(config.chatType, premiumStatus)

                val rendered = renderMessage(message, !message.isWebSearchWasUsed)
                ChatUiMapper.mapChatItem(
                    lastItem = message,
                    isChatLoading = isProcessing,
                    hasInfoState = newHasInfoState,
                    imageLoadingState = imageLoadingState,
                    isFreePlus = isFreePlus,
                    rendered = rendered,
                    viewActions = viewActions,
                    isAdIntermediate = isAdIntermediate,
                    hasShare = hasShare
                )
            }
        }

        // Extra rows come after the messages in a fixed order: continue button, review row,
        // voice-continue action, then follow-ups.
        return ChatMessagesResult(
            items.toMutableList().apply {
                if (showContinueButton) add(ContinueButton(true))
                if (showReview) add(ChatReviewItem(onReviewClick))
                if (isVoiceChatCompletion) add(ContinueVoiceChatAction())

                // Follow-ups are added only when remote use is on, questions exist, expansion was
                // decided and the first message is not hidden.
                if (remoteConfig.shouldUseRemote() && followUps.isNotEmpty() &&
                    shouldExpandFollowUps && !isMessageHidden
                ) {
                    // Example: two questions of 10 and 15 characters give a contentLength of 25.
                    val totalContentLength = followUps.sumOf { it.questionText.length }
                    // Auto-scroll is requested only when none of the questions has been shown yet.
                    add(
                        FollowUpMessage(
                            contentLength = totalContentLength,
                            questions = followUps.map { it.questionText },
                            shouldAutoScroll = followUps.none { it.wasShown }
                        )
                    )
                }
            },
            showFollowUps = calculatedShowFollowUps
        )
    }

    /**
     * The main chat's mapping (ChatViewModel.mapMessagesUi): the chat with its messages, or none yet (no rows). The
     * answers streaming in are among the chat's messages as they are saved. [followUpExpanded] is the user's choice to
     * show the follow-up questions, [canReview] whether the last mapping found them shown; the result's canReview is the
     * new value. [showReview]: the rate-answer row closes the list; its like or dislike goes to [onReviewClicked].
     * [followUps]: the questions suggested under the last answer.
     */
    suspend fun mapChatMessages(
        chatRecord: ChatMessagesState?,
        actionsState: List<*>,
        activeStream: List<*>,
        followUpExpanded: Boolean,
        canReview: Boolean,
        followUpQuestionsState: FollowUpQuestionsState,
        followUps: List<FollowUpQuestion>,
        isPremium: Boolean,
        isGenerating: Boolean,
        premiumStatus: PremiumStatus,
        onReviewClicked: (Boolean) -> Unit,
        getRenderedData: (ChatMessage, Boolean) -> RenderedData,
        isImageRendering: Boolean,
        showReview: Boolean,
    ): ChatMessagesResult {
        // Without a chat there are no rows, and the incoming canReview is passed back unchanged as
        // the result's second value.
        chatRecord ?: return ChatMessagesResult(emptyList(), canReview)
        // followUpExpanded becomes the auto-expand setting and canReview becomes the previous
        // showFollowUps. The Int rating is turned into true only when it equals RATING_LIKE, and
        // share actions are turned off for incognito chats.
        return mapChatMessages(
            config = chatRecord.chat,
            messages = chatRecord.messages,
            followUps = followUps,
            useAutoFollowUps = followUpExpanded,
            showFollowUps = canReview,
            followUpState = followUpQuestionsState,
            isLoading = isGenerating || isImageRendering,
            showReview = showReview,
            premiumStatus = premiumStatus,
            onReviewClick = { rating -> onReviewClicked(rating == VisibilityPresenter.RATING_LIKE) },
            renderMessage = getRenderedData,
            hasShare = !chatRecord.chat.isIncognitoChat,
        )
    }

    companion object {
        /**
         * This copies the key from FirebaseRemoteConfigSource under a private name.
         */
        private val HAS_SUCCESS_LOADINGS_KEY = FirebaseRemoteConfigSource.HAS_SUCCESS_LOADINGS_KEY
    }
}
