/*
 * Coordinates sending and resuming chat messages, and records analytics for delivered messages.
 * Each send entry point looks up the chat in ChatRepository and takes the chat's coroutine scope
 * and result flow from ChatJobManager. It launches a job-specific suspend function in that scope
 * and registers the launched Job under the chat id, so stopStreaming can later cancel it through
 * jobManager. On construction it cancels every tracked job whenever the auth state changes, and it
 * asks the repository to finish pending chats. tryContinueChat resumes a chat left in a restore
 * state by resending its last question, and trackChatDeliveredEvent picks the analytics source and
 * properties by chat type ordinal.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.ReviewManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.AiTimeoutException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FollowUpQuestionsState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoConnectionException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TokenLimitException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ChatMessageSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import unnamed.ApiException
import unnamed.AssistantsRepository as AssistantRepository
import unnamed.MessageWithAttach as AttachmentsMessageRequest
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import unnamed.ChatAnalytics
import unnamed.ChatAssistant
import unnamed.ChatRecord as ChatEntity
import unnamed.ChatJobManager
import unnamed.ChatOrigin
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import unnamed.CloneTrace
import unnamed.CustomAssistant as CustomBotAssistant
import unnamed.DeliveredMessageData
import unnamed.HistoryChatOrigin
import unnamed.MessageDeliveredProps
import unnamed.OutgoingMessage as MessageRequest
import unnamed.MessageResult
import unnamed.NoConnectionBotError
import unnamed.OtherBotError
import unnamed.PhotoCaseData
import unnamed.ProAiAction
import unnamed.ResponseSettings
import unnamed.ServerBotError
import unnamed.NormalMessage as TextMessageRequest
import unnamed.TimeoutBotError
import unnamed.TokenLimitBotError
import unnamed.toDeliveredSource

/**
 * Constructing an instance starts two coroutines in appScope from init. Each lazy dependency is
 * resolved only at its first .value read: presenterLazy through presenter, and managerLazy,
 * settingsProvider and cacheLazy only from trackChatDeliveredEvent.
 */
class MessageManagerInteractor(
    appScope: CoroutineScope,
    val jobManager: ChatJobManager,
    val repositoryProvider: ChatRepository,
    authRepository: AuthRepository,
    val historyLazy: Lazy<*>,
    val dataSourceLazy: Lazy<*>,
    val toneLazy: Lazy<*>,
    val cacheLazy: Lazy<AssistantRepository>,
    val settingsProvider: Lazy<ResponseSettings>,
    val managerLazy: Lazy<ReviewManager>,
    val ioLazy: Lazy<*>,
    val presenterLazy: Lazy<ChatAnalytics>,
    val sessionLazy: Lazy<*>,
    val featureLazy: Lazy<*>,
    val responseLengthLazy: Lazy<*>,
    val photoCasesLazy: Lazy<*>
) {

    val chatTypes = arrayOf(
        ChatType.STORYTELLING,
        ChatType.MUSIC,
        ChatType.PHOTO
    )

    /**
     * The auth watcher and the pending-chat cleanup are both launched here, so they begin as soon
     * as the instance exists and no caller has to start them.
     */
    init {
        cancelAllJobsAfterUserChanged(appScope, authRepository)
        checkChatToFinish(appScope)
    }

    /**
     * distinctUntilChanged lets the first collected auth state through, so cancelAllJobs runs once
     * when collection starts and again on each later change, for example from one signed-in user
     * to another; repeats of an equal state are dropped. flowOn(Dispatchers.IO) moves the upstream
     * collection and the onEach cancel onto IO, and launchIn ties the collection's lifetime to
     * scope.
     */
    private fun cancelAllJobsAfterUserChanged(scope: CoroutineScope, authRepository: AuthRepository) {
        authRepository.authStateFlow
            .distinctUntilChanged()
            .onEach { jobManager.cancelAllJobs() }
            .flowOn(Dispatchers.IO)
            .launchIn(scope)
    }

    private fun checkChatToFinish(scope: CoroutineScope) {
        // Launched and not awaited, so construction does not wait for finishPendingChats, and any
        // failure surfaces in scope rather than to the caller.
        scope.launch { repositoryProvider.finishPendingChats() }
    }

    /**
     * Returns the repository's observation of one chat by id; the interactor adds no mapping.
     */
    fun getChatFlow(chatId: Long) = repositoryProvider.observeChat(chatId)

    /**
     * A getter, so each read goes through the Lazy; the ChatAnalytics instance is created on the
     * first read and shared afterwards.
     */
    val presenter: ChatAnalytics get() = presenterLazy.value

    /**
     * Straight delegation to repositoryProvider, keyed by chat type here and by chat type or chat
     * id in the next two methods.
     */
    suspend fun getChatHistory(type: ChatType) = repositoryProvider.getChatHistory(type)

    suspend fun getChatSettings(type: ChatType) = repositoryProvider.loadSettings(type)

    suspend fun loadChatSettings(chatId: Long) = repositoryProvider.loadChatSettings(chatId)

    fun sendInitialMessagePhotoCases(
        message: String,
        images: List<Any>,
        chatId: Long,
        pageViewer: PhotoCaseData,
        scope: ChatOrigin
    ) {
        // Unlike the other send entry points, this one is not suspend and does not look the chat
        // up before launching; the feature name is fixed to COMMON_CHAT.
        val chatScope = jobManager.scopeFor(chatId)
        val resultFlow = jobManager.resultFlowFor(chatId)
        jobManager.registerJob(
            chatId,
            chatScope.launch {
                sendInitialMessagePhotoCasesJob(
                    scope = scope,
                    chatId = chatId,
                    featureName = FeatureName.COMMON_CHAT,
                    message = message,
                    images = images,
                    pageViewer = pageViewer,
                    resultFlow = resultFlow
                )
            }
        )
    }

    suspend fun sendMessage(
        chatId: Long,
        request: MessageRequest,
        scope: ChatOrigin,
        isCustomBot: Boolean? = null,
        isInnerScreenPrompt: Boolean? = null,
        chatMessageSource: ChatMessageSource? = null,
        featureName: FeatureName? = null,
        cancelCurrent: Boolean = false,
        isInherentWriterChat: Boolean = false
    ) {
        // A missing chat ends the call silently with no job registered; the record read here is
        // what the job receives as chatState.
        val chatState = repositoryProvider.getChat(chatId) ?: return
        val chatScope = jobManager.scopeFor(chatId)
        val resultFlow = jobManager.resultFlowFor(chatId)
        jobManager.registerJob(
            chatId,
            chatScope.launch {
                sendMessageJob(
                    request = request,
                    scope = scope,
                    chatState = chatState,
                    chatId = chatId,
                    featureName = featureName,
                    cancelCurrent = cancelCurrent,
                    isInherentWriterChat = isInherentWriterChat,
                    resultFlow = resultFlow,
                    isCustomBot = isCustomBot,
                    isInnerScreenPrompt = isInnerScreenPrompt,
                    chatMessageSource = chatMessageSource
                )
            }
        )
    }

    suspend fun sendLogoMessage(chatId: Long, featureName: FeatureName) {
        repositoryProvider.getChat(chatId) ?: return
        // The loading state is set to ResponseWaiting before the job starts, so observers of the
        // chat see the waiting state even before sendLogoMessageJob runs; sendMessage sets no
        // loading state itself.
        repositoryProvider.updateLoadingState(chatId, ChatLoadingState.ResponseWaiting)
        val chatScope = jobManager.scopeFor(chatId)
        val resultFlow = jobManager.resultFlowFor(chatId)
        jobManager.registerJob(
            chatId,
            chatScope.launch {
                sendLogoMessageJob(
                    chatId = chatId,
                    resultFlow = resultFlow,
                    featureName = featureName
                )
            }
        )
    }

    suspend fun sendTattooMessage(chatId: Long, featureName: FeatureName) {
        repositoryProvider.getChat(chatId) ?: return
        // Same order as sendLogoMessage: existence check, then ResponseWaiting, then the job in
        // the chat's scope.
        repositoryProvider.updateLoadingState(chatId, ChatLoadingState.ResponseWaiting)
        val chatScope = jobManager.scopeFor(chatId)
        val resultFlow = jobManager.resultFlowFor(chatId)
        jobManager.registerJob(
            chatId,
            chatScope.launch {
                sendTattooMessageJob(
                    chatId = chatId,
                    resultFlow = resultFlow,
                    featureName = featureName
                )
            }
        )
    }

    suspend fun editImageById(
        chatId: Long,
        request: MessageRequest,
        data: EditImageData,
        messageId: ChatOrigin,
        featureName: FeatureName? = null,
        isCustomBot: Boolean = false,
    ) {
        val chatState = repositoryProvider.getChat(chatId) ?: return
        val chatScope = jobManager.scopeFor(chatId)
        val resultFlow = jobManager.resultFlowFor(chatId)
        // The job is registered under the loaded record's id, chatState.id, while the scope and
        // result flow come from the chatId argument.
        jobManager.registerJob(
            chatState.id,
            chatScope.launch {
                editImageByIdJob(
                    request = request,
                    data = data,
                    messageId = messageId,
                    featureName = featureName,
                    chatState = chatState,
                    isCustomBot = isCustomBot,
                    chatId = chatId,
                    resultFlow = resultFlow
                )
            }
        )
    }

    fun cancelWithFailure(
        chatId: Long,
        messageId: MessageRequest,
        failure: Result<Nothing>
    ) {
        // Pushes a MessageResult that pairs the given request with the failure into the chat's
        // result flow. Without a result flow for chatId nothing happens, and no job is touched
        // here.
        val job = jobManager.resultFlows[chatId] ?: return
        job.value = MessageResult(messageId, failure)
    }

    /**
     * Declared infix, so it can be called as interactor tryContinueChat chatId. A missing chat, or
     * one in any loading state other than AwaitingHistory or ChatNeedRestore, is left untouched.
     */
    suspend infix fun tryContinueChat(chatId: Long) {
        val chatState = repositoryProvider.getChat(chatId) ?: return
        if (chatState.loadingState == ChatLoadingState.AwaitingHistory) {
            repositoryProvider.requestHistory(chatId)
        } else if (chatState.loadingState == ChatLoadingState.ChatNeedRestore) {
            // Branches follow the declaration order of ChatType.
            when (chatState.type.ordinal) {
                // Ordinals 11 and 12 do not resend a stored question; they restart the logo or
                // tattoo job with the TEXT_TO_IMAGE feature name.
                11 -> sendLogoMessage(
                    chatId = chatId,
                    featureName = FeatureName.TEXT_TO_IMAGE
                )

                12 -> sendTattooMessage(
                    chatId = chatId,
                    featureName = FeatureName.TEXT_TO_IMAGE
                )

                else -> {
                    val messages = repositoryProvider.getMessages(chatId)
                    // With fewer than two messages there is no question and answer pair, so it
                    // returns and the loading state stays as it is.
                    if (messages.size <= 1) return
                    // The last two messages form the pair: with messages q1, a1, q2, a2 the size
                    // is 4, so question is index 2 (q2) and answer is index 3 (a2).
                    val question = messages[messages.size - 2]
                    val answer = messages[messages.size - 1]
                    // A resend happens only when the pair is a user question followed by a bot
                    // answer that is neither an error nor stopped and has the SendMessage action;
                    // any other pair just resets the loading state to None.
                    if (question.isBot || !answer.isBot || answer.isError || answer.isStopped ||
                        answer.action != ChatMessageAction.SendMessage
                    ) {
                        repositoryProvider.updateLoadingState(chatState.id, ChatLoadingState.None)
                        return
                    }
                    // Removes the last question and its answer, then sends the question again.
                    repositoryProvider.deleteMessage(question.id)
                    repositoryProvider.deleteMessage(answer.id)
                    // A question without attachments is resent as plain text; with attachments,
                    // the same text and the attachment list go into the attachment request.
                    val request = if (question.attachments.isEmpty()) {
                        TextMessageRequest(question.text)
                    } else {
                        AttachmentsMessageRequest(question.text, question.attachments)
                    }
                    // isInherentWriterChat = true is passed on here; in trackChatDeliveredEvent
                    // that flag alone is enough to make isSwitchChat true.
                    sendMessage(
                        chatId = chatState.id,
                        request = request,
                        scope = HistoryChatOrigin,
                        chatMessageSource = ChatMessageSource.Chat,
                        featureName = FeatureName.HISTORY,
                        isInherentWriterChat = true
                    )
                }
            }
        }
    }

    fun reportError(e: Throwable) {
        // Branches are checked in order and the first match wins. Cancellation returns without
        // tracking, so a stopped coroutine is not reported as a bot error, and any exception not
        // listed is reported with its toString text.
        val botError = when (e) {
            is NoConnectionException -> NoConnectionBotError()
            is AiTimeoutException -> TimeoutBotError
            is TokenLimitException -> TokenLimitBotError
            is ApiException -> ServerBotError(e.code)
            is CancellationException -> return
            else -> OtherBotError(e.toString())
        }
        presenter.trackBotError(botError)
    }

    suspend fun trackChatDeliveredEvent(
        chatState: ChatEntity,
        chat: ChatOrigin,
        messageId: DeliveredMessageData,
        isInherentWriterChat: Boolean = false,
        isCustomBot: Boolean? = null,
        isInnerScreenPrompt: Boolean? = null,
        chatMessageSource: ChatMessageSource? = null,
        prevChatId: String? = null
    ) {
        // Equals chatState.isSwitchChat or isInherentWriterChat. A chat flagged as switch gives
        // true whatever the argument; an unflagged chat gives the argument, so an unflagged chat
        // with isInherentWriterChat true gives true.
        val isSwitchChat = when {
            chatState.isSwitchChat -> true
            !isInherentWriterChat -> false
            else -> true
        }
        val turnId = chatState.hasTurn
        // Branches follow the declaration order of ChatType.
        when (chatState.type.ordinal) {
            0 -> {
                // In the ordinal 0 branch, the review manager is told the first bot's id, or null
                // when bots is null or empty, before the event is built.
                val assistant = messageId.bots ?: emptyList()
                val folderId = messageId.style
                val knowledgeId = messageId.count
                val styleName = messageId.styleName
                managerLazy.value.onBotMessageDelivered(assistant.firstOrNull()?.id)
                // Response length and tone are read from settings at delivery time, not from the
                // moment the message was sent.
                val responseLength = settingsProvider.value.responseLength.value
                val responseTone = settingsProvider.value.responseTone.value
                // first() suspends until followUpQuestionsState emits, and only EXPANDED counts as
                // enabled.
                val isFolloUpEnable =
                    repositoryProvider.followUpQuestionsState
                        .first() == FollowUpQuestionsState.EXPANDED
                // The tone is reported only when the delivered data says tone was enabled;
                // otherwise the event carries null.
                val tone = if (messageId.isToneEnabled) {
                    responseTone
                } else null
                val props = MessageDeliveredProps(
                    bots = assistant,
                    origin = chat,
                    style = folderId,
                    count = knowledgeId,
                    isFollowUpEnabled = isFolloUpEnable,
                    tone = tone,
                    responseLength = responseLength,
                    styleName = styleName,
                    hasTurn = turnId
                )

                // Only the Discover source maps to DiscoverInputField; every other source,
                // including null, is tracked as CommonChat.
                when (chatMessageSource) {
                    ChatMessageSource.Discover -> presenter.trackMessageDelivered(
                        source = MessageDeliveredEvent.Source.DiscoverInputField,
                        props = props,
                        isSwitchChat = isSwitchChat
                    )

                    else -> presenter.trackMessageDelivered(
                        source = MessageDeliveredEvent.Source.CommonChat,
                        props = props,
                        isSwitchChat = isSwitchChat
                    )
                }
            }

            1 -> {
                val props = MessageDeliveredProps(
                    bots = messageId.bots ?: emptyList(),
                    origin = chat,
                    style = messageId.style,
                    hasTurn = turnId
                )
                // Here and in the 2, 6, 9, 11, 12 and 7, 10 branches, the source is derived from
                // the chat record by toDeliveredSource rather than chosen in this method.
                presenter.trackMessageDelivered(
                    source = chatState.toDeliveredSource(),
                    props = props,
                    isSwitchChat = isSwitchChat
                )
            }

            // These ordinals send only bots, origin and turn, without style or count.
            2, 6, 9, 11, 12 -> {
                val props = MessageDeliveredProps(
                    bots = messageId.bots ?: emptyList(),
                    origin = chat,
                    hasTurn = turnId
                )
                presenter.trackMessageDelivered(
                    source = chatState.toDeliveredSource(),
                    props = props,
                    isSwitchChat = isSwitchChat
                )
            }

            // isCustomBot is checked before isInnerScreenPrompt, so when both are true the source
            // is DiscoverPrompt; null counts as false for both.
            3 -> when {
                isCustomBot == true -> {
                    val props = MessageDeliveredProps(
                        bots = messageId.bots ?: emptyList(),
                        origin = chat,
                        hasTurn = turnId,
                    )
                    presenter.trackMessageDelivered(
                        source = MessageDeliveredEvent.Source.DiscoverPrompt,
                        props = props,
                        isSwitchChat = isSwitchChat
                    )
                }
                isInnerScreenPrompt == true -> {
                    val props = MessageDeliveredProps(
                        bots = messageId.bots ?: emptyList(),
                        origin = chat,
                        hasTurn = turnId,
                    )
                    presenter.trackMessageDelivered(
                        source = MessageDeliveredEvent.Source.InnerScreenPrompt,
                        props = props,
                        isSwitchChat = isSwitchChat
                    )
                }

                else -> {
                    val props = MessageDeliveredProps(
                        bots = messageId.bots ?: emptyList(),
                        origin = chat,
                        hasTurn = turnId,
                    )
                    presenter.trackMessageDelivered(
                        source = MessageDeliveredEvent.Source.Prompt,
                        props = props,
                        isSwitchChat = isSwitchChat
                    )
                }
            }

            // Ordinals 4 and 13 send no delivery event.
            4, 13 -> Unit

            5 -> when {
                // Without a previous chat id no event is sent. The id is also what looks up the
                // assistant in the cache and fills customAssistantId.
                prevChatId == null -> return
                else -> {
                    val bots = messageId.bots ?: emptyList()
                    val style = messageId.style
                    val count = messageId.count
                    val assistant = cacheLazy.value.findAssistantById(prevChatId)
                    val props = MessageDeliveredProps(
                        bots = bots,
                        origin = chat,
                        style = style,
                        count = count,
                        customAssistantId = prevChatId,
                        hasTurn = turnId
                    )
                    // A CustomBotAssistant result gives the CustomBot source; any other result,
                    // null included, gives Assistant.
                    when (assistant) {
                        is CustomBotAssistant -> presenter.trackMessageDelivered(
                            source = MessageDeliveredEvent.Source.CustomBot,
                            props = props,
                            isSwitchChat = isSwitchChat
                        )

                        else -> presenter.trackMessageDelivered(
                            source = MessageDeliveredEvent.Source.Assistant,
                            props = props,
                            isSwitchChat = isSwitchChat
                        )
                    }
                }
            }

            7, 10 -> {
                val props = MessageDeliveredProps(
                    bots = messageId.bots ?: emptyList(),
                    origin = chat,
                    style = messageId.style,
                    count = messageId.count,
                    hasTurn = turnId
                )
                presenter.trackMessageDelivered(
                    source = chatState.toDeliveredSource(),
                    props = props,
                    isSwitchChat = isSwitchChat
                )
            }

            8 -> {
                // A chat with no botType sends no event; otherwise the bot-specific tracker also
                // receives the chat's default action.
                val chatMetaData = chatState.botType ?: return
                val props = MessageDeliveredProps(
                    bots = messageId.bots ?: emptyList(),
                    origin = chat,
                    styleName = messageId.styleName,
                    hasTurn = turnId
                )
                presenter.trackBotMessageDelivered(
                    chatMetaData,
                    props,
                    isSwitchChat,
                    chatState.defaultAction
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * When requestParam is set, openLogoChat handles it. If requestParam is null, or openLogoChat
     * yields null, the elvis falls through to repositoryProvider.sendChatMessage with the
     * remaining arguments; requestParam itself is not forwarded there.
     */
    suspend fun sendChatMessageDefaults(
        type: ChatType,
        message: String? = null,
        continueFlow: Boolean = false,
        systemContent: ChatBotType? = null,
        photoCasesType: PhotoCasesType? = null,
        assistantId: ChatAssistant? = null,
        continueFlowMessageId: Long? = null,
        proAiAction: ProAiAction? = null,
        cloneTraceId: CloneTrace? = null,
        sourceParamKey: String? = null,
        requestParam: unnamed.ChatRequestParams? = null
    ) = requestParam?.let { openLogoChat(type, it) } ?: repositoryProvider.sendChatMessage(
        type = type,
        message = message,
        continueFlow = continueFlow,
        systemContent = systemContent,
        photoCasesType = photoCasesType,
        assistantId = assistantId,
        continueFlowMessageId = continueFlowMessageId,
        proAiAction = proAiAction,
        cloneTraceId = cloneTraceId,
        sourceParamKey = sourceParamKey
    )

    // The history chat's calls (GeniusHistoryInteractor): its stream, unsent messages, image edits and ratings.
    val chatRepository: ChatRepository get() = repositoryProvider

    /** Stops the answer streaming in this chat and the chat's job. */
    suspend fun stopStreaming(chatId: Long) {
        // Streaming is cancelled by the chat's type, and that step is skipped if the chat record
        // is missing. The job registered under chatId is cancelled either way.
        repositoryProvider.getChat(chatId)?.let { repositoryProvider.cancelStreaming(it.chatType) }
        jobManager.jobs[chatId]?.cancel()
    }

    /**
     * Removes unsent messages for a whole chat type, not for one chat id.
     */
    suspend fun cleanNotSentMessages(chatType: ChatType) = repositoryProvider.removeNotSentMessages(chatType)

    /** editImageById, its failure as a failed Result. */
    suspend fun editImage(
        chatId: Long,
        request: MessageRequest,
        data: EditImageData,
        origin: ChatOrigin,
        featureName: FeatureName?,
        isCustomBot: Boolean,
    ): Result<Unit> = runCatching { editImageById(chatId, request, data, origin, featureName, isCustomBot) }
}
