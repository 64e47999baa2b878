/*
 * Keeps the app's chats and their messages in the local datasources and streams the bot's answers
 * into them. A question is stored first. Then requestAnswer sends the recent conversation, with
 * the chat's model and function scopes, through the remote datasource. Stream items update the
 * answer message, its links, its search images or a deep search task. Running streams are tracked
 * in a map by chat id, with their coroutine job and backend stream id, and mirrored in a state
 * flow. cancelStreaming uses that map to stop streams, and finishPendingChats uses it to find
 * chats left waiting. The remaining methods expose chats, messages and follow-up questions as
 * flows or pass calls straight to the datasources.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.SessionCache
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.WebSearchFunctionDelegate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusImageManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository as ApiKeyStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.FirstLaunchLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.GptModelLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.chat.ChatRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.chat.cancelStream
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.chat.sendQuestion
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FollowUpQuestionsState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.GptModel
import java.util.concurrent.ConcurrentHashMap
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.SuperchatModeLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.deepsearch.DeepSearchLimitLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.limits.RemoteLimitConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.NotificationPermissionRequest
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import unnamed.ApiClient
import unnamed.DeepSearchLimitRepository
import unnamed.DeepSearchRunItem
import unnamed.FunctionScopeApiModel
import unnamed.LimitOptions
import unnamed.PermissionSource
import unnamed.TaskInserter
import unnamed.isPremium
import unnamed.selectedMode
import unnamed.AssistantConfig
import unnamed.AssistantsRepository
import unnamed.ChatContextEntity
import unnamed.CloneTrace
import unnamed.ProAiAction
import unnamed.ChatMessage
import unnamed.OutgoingMessage
import unnamed.FileEntity
import unnamed.FollowUpQuestion
import unnamed.MessageWithAttach
import unnamed.ChatMessagesState
import unnamed.ChatRecord
import unnamed.FunctionData
import unnamed.LinksChatItem
import unnamed.SearchImage
import unnamed.SearchImageWithId
import unnamed.SearchImagesBlock
import unnamed.StreamDone
import unnamed.StreamStarted
import unnamed.TextItem
import unnamed.ChatRecord as ChatEntity
import unnamed.ChatRecordHolder
import unnamed.ChatStreamEvent
import unnamed.ErrorEvent
import unnamed.ImageManager
import unnamed.SuccessEvent
import unnamed.TextEvent
import unnamed.TokenUpdate

/**
 * The repository behind ChatRepository. Most collaborators come in as Lazy, so each one is only
 * created when a method first reads its value, such as a deep search or a follow-up request.
 */
internal class GeniusChatRepository(
    private val chatsLocalDataSource: ChatsLocalDatasource,
    private val chatMessagesLocalDatasource: ChatMessagesLocalDatasource,
    private val apiKeyStore: Lazy<ApiKeyStore>,
    private val imageManager: ImageManager,
    private val sessionCache: SessionCache,
    private val appScope: CoroutineScope,
    private val chatRemoteDatasource: ChatRemoteDatasource,
    private val gptModelLocalDataSource: GptModelLocalDataSource,
    private val firstLaunchLocalDatasource: FirstLaunchLocalDatasource,
    private val webSearchDelegate: Lazy<WebSearchFunctionDelegate>,
    private val features: Lazy<FirebaseRemoteConfigSource>,
    // The main chat's superchat mode and its deep search (SendMessageResultCollector's taskInserter, deepSearchLimit
    // and notificationPermission; GeniusFunctionManager's limits and premium state).
    private val superchatModes: Lazy<SuperchatModeLocalDataSource>,
    private val limitConfig: Lazy<RemoteLimitConfigSource>,
    private val deepSearchLimits: Lazy<DeepSearchLimitRepository>,
    private val premiumManager: Lazy<ApiClient>,
    private val taskInserter: Lazy<TaskInserter>,
    private val deepSearchLimit: Lazy<DeepSearchLimitLocalDataSource>,
    private val notificationPermission: Lazy<PermissionSource>,
    private val assistants: Lazy<AssistantsRepository>,
) : ChatRepository {

    /**
     * Closes the newest unfinished main chat on the app scope, so the call returns at once.
     * Nothing happens when there is no such chat.
     */
    fun initResetConversation() {
        appScope.launch {
            chatsLocalDataSource.getLastActiveChatByChatType(ChatType.CHAT)
                ?.let { it ->
                    resetConversation(it.chatId, it.remoteId)
                }
        }
    }

    /**
     * Launched on the app scope, so the answer stream does not wait for the user info sync. A
     * failing sync does not reach requestAnswer.
     */
    fun refreshCreditsAfterV4Stream() {
        appScope.launch {
            apiKeyStore.value.syncUserInfo()
        }
    }

    // Deletes the images of attachment urls that are not in use any more, then clears those records
    suspend fun removeGarbageAttachments() {
        // coroutineScope makes this function wait for every deletion it starts before the records
        // are cleared.
        coroutineScope {
            // Kept as a set so each garbage url is checked against it in constant time.
            val nonGarbage = chatMessagesLocalDatasource.getNonGarbageAttachmentUrls().toSet()
            chatMessagesLocalDatasource.getGarbageAttachmentUrls()
                .mapNotNull { url ->
                    if (url !in nonGarbage) {
                        // Each unused url is deleted in its own coroutine, so the deletions run
                        // side by side.
                        async {
                            // The cast and the deletion both sit inside runCatching, so one
                            // failure is caught and the other deletions and the final clearing
                            // still go on.
                            runCatching {
                                (imageManager as GeniusImageManager).deleteImageByUrl(
                                    url
                                )
                            }
                        }
                    } else {
                        // A url that is still in use yields null, and mapNotNull drops it, so only
                        // real deletions are awaited.
                        null
                    }
                }
                .awaitAll()

            // Runs only after awaitAll has returned, so the records are cleared once every
            // deletion attempt has ended.
            chatMessagesLocalDatasource.removeGarbageAttachments()
        }
    }

    // Keeps the session cache entry of the chat in step with the events of its answer stream
    private fun onRequestAnswerEvent(chat: ChatEntity, event: ChatStreamEvent) {
        // The cache map is keyed by chat id, and every branch below writes under the chat's id.
        val ci = sessionCache.chatsById
        val cid = chat.chatId

        // A success replaces the entry outright. An error or a token update only replaces an entry
        // that already exists, through computeIfPresent.
        when (event) {
            is SuccessEvent ->
                ci[cid] = ChatRecordHolder(
                    event.content,
                    -1,
                    sessionCache.factory.invoke(),
                    false,
                    sessionCache.pendingIds.remove(cid),
                    "",
                    emptyList()
                )

            is ErrorEvent ->
                ci.computeIfPresent(cid) { _, _ ->
                    event.update()
                }

            else -> event.totalTokens()
                ?.let { tokens ->
                    (event as? TextEvent)
                        ?.text.run { return@run this.orEmpty() }
                        .let {
                            // The text is the event's text when it is a TextEvent, or ""
                            // otherwise. The update is made only when totalTokens gave a non-null
                            // count.
                            ci.computeIfPresent(cid) { _, _ ->
                                TokenUpdate(it, tokens)
                            }
                        }
                }

        }
    }

    /**
     * Finds the newest unfinished web chat on the app scope and closes it. Nothing happens when
     * there is none.
     */
    fun resetWebOwlConversationAfterRestartApp() {
        appScope.launch {
            chatsLocalDataSource.getLastActiveChatIdByChatType(ChatType.WEB_OWL)
                ?.let { it ->
                    resetConversation(it, null)
                }
        }
    }


    /** A chat's conversation, closed (finished) locally; the remote id names it on the server. */
    suspend fun resetConversation(chatId: Long, remoteId: String?) {
        // Closes the chat through the local datasource, the same call that closeChat makes.
        // remoteId is not read here.
        chatsLocalDataSource.resetConversationById(chatId, null)
    }

    /**
     * Returns the newest unfinished chat of the type, picked by the largest id: with unfinished
     * main chats 3 and 7, chat 7 is emitted. distinctUntilChanged keeps changes to other chats
     * from emitting the same record again.
     */
    override fun getLastActiveChatFlow(chatType: ChatType): Flow<ChatRecord?> =
        chatsLocalDataSource.observeChats()
            .map { chats -> chats.filter { it.chatType == chatType && !it.isFinished }.maxByOrNull { it.chatId } }
            .distinctUntilChanged()

    /**
     * Emits false when there is no active chat. It emits again only when the incognito flag really
     * changes.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun getLastActiveChatIncognitoFlow(chatType: ChatType): Flow<Boolean> =
        getLastActiveChatFlow(chatType).map { it?.isIncognitoChat ?: false }.distinctUntilChanged()

    /**
     * Writes the chat's incognito flag straight to the chat record.
     */
    override suspend fun updateIncognitoDelete(chatId: Long, enabling: Boolean) =
        chatsLocalDataSource.setChatIncognitoStatusById(chatId, enabling)

    /**
     * Same flow as observeChat.
     */
    override fun getChatWithMessagesFlow(chatId: Long): Flow<ChatMessagesState?> = observeChat(chatId)

    /**
     * Emits null while the chat is missing. Whenever the chat record changes, flatMapLatest drops
     * the old message flow and pairs the new record with the chat's renderable messages.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun observeChat(chatId: Long): Flow<ChatMessagesState?> =
        chatsLocalDataSource.observeChats()
            .map { chats -> chats.firstOrNull { it.chatId == chatId } }
            .distinctUntilChanged()
            .flatMapLatest { chat ->
                if (chat == null) flowOf(null)
                else chatMessagesLocalDatasource.getRenderableChatMessagesByChatIdFlow(chatId).map { ChatMessagesState(chat, it) }
            }

    /**
     * Null when no chat has that id.
     */
    override suspend fun getChat(chatId: Long): ChatRecord? = chatsLocalDataSource.getChatById(chatId)

    /**
     * Reuses the newest unfinished chat of the type and creates a new one only when there is none.
     * Because createChat returns a Long, this never yields null.
     */
    override suspend fun getChatHistory(type: ChatType): Long? =
        chatsLocalDataSource.getLastActiveChatIdByChatType(type) ?: createChat(type)

    /**
     * Returns the result of getChatHistory, which already creates a chat when needed.
     */
    override suspend fun loadSettings(type: ChatType): Long = getChatHistory(type) ?: createChat(type)

    /**
     * The chat's latest message, or null for a chat with none.
     */
    override suspend fun loadChatSettings(chatId: Long): ChatMessage? = chatMessagesLocalDatasource.getLastMessageByChatId(chatId)

    /**
     * Always starts a new chat with the given bot type, photo case and assistant id. When a
     * message is given, it is stored as the first user message. No answer is requested here.
     */
    override suspend fun sendChatMessage(
        type: ChatType,
        message: String?,
        continueFlow: Boolean,
        systemContent: ChatBotType?,
        photoCasesType: PhotoCasesType?,
        assistantId: AssistantConfig?,
        continueFlowMessageId: Long?,
        proAiAction: ProAiAction?,
        cloneTraceId: CloneTrace?,
        sourceParamKey: String?,
    ): Long {
        // Only the id of the assistant config is kept on the chat.
        val chatId = chatsLocalDataSource.createNewChat(
            type, chatBotType = systemContent, photoCasesType = photoCasesType, assistantId = assistantId?.id,
            isIncognitoMode = false,
        )
        message?.let { chatMessagesLocalDatasource.insertUserMessage(it, chatId, aliveNotificationIds = ChatMessageType.MainChat) }
        return chatId
    }

    /** New chats are kept in the history (not incognito). */
    override suspend fun createChat(chatType: ChatType): Long =
        chatsLocalDataSource.createNewChat(chatType, isIncognitoMode = false)

    /**
     * Closes the chat through the local datasource, just as resetConversation does.
     */
    override suspend fun closeChat(chatId: Long) {
        chatsLocalDataSource.resetConversationById(chatId, null)
    }

    /**
     * Stores the loading state on the chat record, where flows that watch the chats pick it up.
     */
    override suspend fun updateLoadingState(chatId: Long, loadingState: ChatLoadingState) =
        chatsLocalDataSource.updateChatLoadingState(chatId, loadingState)

    /**
     * Reads one snapshot of the chats. Those still waiting or typing but with no live stream in
     * this repository are marked ChatNeedRestore, so a chat left over from an earlier run can be
     * restored.
     */
    override suspend fun finishPendingChats() {
        chatsLocalDataSource.observeChats().first()
            .filter { it.chatLoadingState == ChatLoadingState.ResponseWaiting || it.chatLoadingState == ChatLoadingState.BotTyping }
            .filter { !streams.containsKey(it.chatId) }
            .forEach { chatsLocalDataSource.updateChatLoadingState(it.chatId, ChatLoadingState.ChatNeedRestore) }
    }

    /**
     * Only the loading state changes here; AwaitingHistory is stored for whatever acts on it.
     */
    override suspend fun requestHistory(chatId: Long) =
        chatsLocalDataSource.updateChatLoadingState(chatId, ChatLoadingState.AwaitingHistory)

    /**
     * All messages of the chat, with no filtering, unlike conversationUpTo.
     */
    override suspend fun getMessages(chatId: Long): List<ChatMessage> = chatMessagesLocalDatasource.getAllChatMessagesByChatId(chatId)

    /**
     * Removes one message by its id.
     */
    override suspend fun deleteMessage(messageId: Long) = chatMessagesLocalDatasource.removeChatMessageById(messageId)

    /** The answers streaming now, by chat: the chat's type, the stream's id once the backend gave it, and the job. */
    private class ActiveStream(val chatType: ChatType, val job: kotlinx.coroutines.Job, var streamId: String? = null)

    /**
     * Keyed by chat id, so a chat holds one entry at a time. A concurrent map lets cancelStreaming
     * and finishPendingChats read it while streams add and remove entries.
     */
    private val streams = ConcurrentHashMap<Long, ActiveStream>()

    /**
     * A copy of the streams' chat ids and types as an observable flow. It is replaced as a whole
     * map on every change.
     */
    private val streamingChats = MutableStateFlow<Map<Long, ChatType>>(emptyMap())

    override suspend fun sendMessage(chatId: Long, message: OutgoingMessage, featureName: FeatureName?): Result<Unit> {
        // A question with a file (the document chat's) keeps it, so that the request carries it.
        val questionId = chatMessagesLocalDatasource.insertUserMessageWithAttachments(message.text, chatId, (message as? MessageWithAttach)?.files?.firstOrNull() as? FileEntity)
        // The chat is put into the history before the answer is requested.
        chatsLocalDataSource.appearInInHistoryById(chatId)
        // The answer is requested for the question just stored, and its result is returned as it
        // comes.
        return requestAnswer(chatId, questionId, featureName)
    }

    /**
     * For example, with messages 5 (question), 6 (answer), 7 (question) and 8 (answer), answer 8
     * is removed and an answer to question 7 is requested.
     */
    override suspend fun regenerateAnswer(chatId: Long, featureName: FeatureName?): Result<Unit> {
        // Reads the chat's messages once; the question and the answers to remove are both found in
        // this list.
        val messages = chatMessagesLocalDatasource.getAllChatMessagesByChatId(chatId)
        // A chat with no question ends at once with success, and nothing is requested.
        val question = messages.lastOrNull { !it.isAnswer } ?: return Result.success(Unit)
        // Only answers newer than the last question are removed; earlier turns stay.
        messages.filter { it.isAnswer && it.id > question.id }.forEach { chatMessagesLocalDatasource.removeChatMessageById(it.id) }
        // The answer is requested again through the same path that sendMessage uses.
        return requestAnswer(chatId, question.id, featureName)
    }

    /**
     * The function scopes of a question asked in [mode] (GeniusFunctionManager's superchat rule): a deep search has the
     * limits' deep search scopes, the max plan's until the day's deep searches are used up, then the user's plan's.
     */
    private suspend fun functionData(mode: SuperchatMode?): FunctionData {
        // Any mode other than deep search, including null for chats that are not the main chat,
        // sends no function scopes.
        if (mode != SuperchatMode.DEEP_SEARCH) return FunctionData(emptyList(), null)
        // While the deep search limit is not exceeded, the max plan's scopes are used; after that,
        // the status comes from premiumManager.
        val status = if (!deepSearchLimits.value.isDeepSearchLimitExceeded()) PremiumStatus.PREMIUM_MAX else premiumManager.value.getPremiumStatus()
        // The remote limit config is loaded on every deep search request, and the deep search
        // scopes for the chosen status are picked from it.
        val scopes = LimitOptions(limitConfig.value.loadLimitConfig(), false).getLimitsForStatus(status).functionScopesDeepsearch
        // Each scope's name and config is copied into the API model.
        return FunctionData(scopes.map { FunctionScopeApiModel(it.scope, it.config) }, null)
    }

    /** The chat's messages up to [lastId] that a request carries: no errors, no blank ones, the last few. */
    private suspend fun conversationUpTo(chatId: Long, lastId: Long) =
        chatMessagesLocalDatasource.getAllChatMessagesByChatId(chatId)
            .filter { it.id <= lastId && !it.isError && it.text.isNotBlank() }
            .takeLast(MAX_CONTEXT_MESSAGES)

    /**
     * Streams the answer to the question [questionId] into a new answer message: its text grows with each piece
     * (the chat shows the bot typing), and it is completed at the stream's end. Stopped, the answer keeps what
     * came and is marked stopped; failed, the empty answer goes and the question is marked as not sent.
     */
    private suspend fun requestAnswer(chatId: Long, questionId: Long, featureName: FeatureName?): Result<Unit> {
        // The chat may be null. The code then falls back to the main chat's type, sends nothing as
        // remote id or assistant, and treats the chat as not kept in the server's history.
        val chat = chatsLocalDataSource.getChatById(chatId)
        // The context is read before the empty answer is inserted, so the new answer is never part
        // of the request.
        val context = conversationUpTo(chatId, questionId)
        // The question's own follow-up suggestions are then cleared, and an empty answer message
        // is inserted for the stream to fill.
        chatsLocalDataSource.updateChatLoadingState(chatId, ChatLoadingState.ResponseWaiting)
        chatMessagesLocalDatasource.removeFollowUpQuestionsByChatId(chatId)
        val answerId = chatMessagesLocalDatasource.insertNewEmptyAnswer(chatId, false)
        // The job of the coroutine running this method is kept, so cancelStreaming cancels this
        // very call and the cancellation branch below runs.
        val stream = ActiveStream(chat?.chatType ?: ChatType.CHAT, currentCoroutineContext().job)
        // The stream is registered in both the map and the flow before any network call, so it can
        // be stopped and observed from the start.
        streams[chatId] = stream
        streamingChats.value = streamingChats.value + (chatId to stream.chatType)
        // Collects every piece of text, so each database write holds the whole answer so far.
        val answer = StringBuilder()
        return try {
            // The main chat asks in the switcher's mode (its model, a deep search with its scopes); the others with
            // the selected model.
            val mode = if (stream.chatType == ChatType.CHAT) superchatModes.value.dataStore.data.first().selectedMode else null
            // A mode mapping to a model wins. Otherwise the selected model id is looked up among
            // GptModel entries, and an unknown id leaves the model null, so no model name is sent.
            val model = mode?.toGptModel() ?: gptModelLocalDataSource.getSelectedGptModel().first()
                ?.let { id -> GptModel.entries.firstOrNull { it.id == id } }
            // Remote message ids are read from the stored question and answer, so either one may
            // be null for messages the server has not named.
            chatRemoteDatasource.sendQuestion(
                // A chat that is not incognito is kept in the server's history (getChatContext): under its remote id,
                // with the question and its answer; an assistant's chat is sent with its assistant.
                model?.modelName, ChatContextEntity(
                    context, chat?.isIncognitoChat == false, chat?.assistantId?.let { assistants.value.findAssistantById(it) }, userMessageId = chatMessagesLocalDatasource.getMessageById(questionId)?.remoteMessageId,
                    answerId = chatMessagesLocalDatasource.getMessageById(answerId)?.remoteMessageId, remoteId = chat?.remoteId,
                ), functionData(mode), MAX_CONTEXT_MESSAGES,
                V4_STREAM_ROUTE, featureName ?: FeatureName.COMMON_CHAT,
            ).collect { item ->
                when (item) {
                    is StreamStarted -> {
                        // Once this id is set, cancelStreaming can also tell the backend to stop.
                        // Before it arrives, only the job is cancelled.
                        stream.streamId = item.streamId
                        // Records the stream id and its start time on the answer message.
                        chatMessagesLocalDatasource.updateStreamFieldsById(answerId, item.streamId, System.currentTimeMillis(), null)
                    }
                    is TextItem -> if (item.message.isNotEmpty()) {
                        // The first non-empty piece switches the chat from waiting to typing.
                        // Empty pieces are skipped, so they cause neither a switch nor a write.
                        if (answer.isEmpty()) chatsLocalDataSource.updateChatLoadingState(chatId, ChatLoadingState.BotTyping)
                        answer.append(item.message)
                        // For example, the pieces "Hel" and "lo" write "Hel" and then "Hello".
                        chatMessagesLocalDatasource.updateChatMessageTextById(answerId, answer.toString())
                    }
                    // The web pages the answer cites (a web search's sources) are kept with it.
                    is LinksChatItem -> chatMessagesLocalDatasource.insertLinks(answerId, ArrayList(item.links.map { it.url }))
                    // The pictures a web search found are downloaded and kept with the answer as its search images;
                    // each one's id is made from the answer and the picture, so the same picture in two answers keeps two rows.
                    is SearchImagesBlock -> webSearchDelegate.value.downloadSearchImages(
                        answerId,
                        ArrayList(item.searchImages.filterIsInstance<SearchImage>().map {
                            // nameUUIDFromBytes makes a name-based UUID, so the same answer id and
                            // url always give the same image id. Answer 42 with url u hashes the
                            // text 42u.
                            val imageId = UUID.nameUUIDFromBytes((answerId.toString() + it.imageUrl).toByteArray(Charsets.UTF_8)).toString()
                            // Only the items that are SearchImage are kept; any other block items
                            // are dropped by filterIsInstance.
                            SearchImageWithId(imageId, it.imageUrl, it.imageSource)
                        }),
                    )
                    // The deep search goes on as a task (SendMessageResultCollector): kept with the answer, counted
                    // against a free user's day; its end is notified, so the permission is asked; the mode goes back.
                    is DeepSearchRunItem -> {
                        // The task is linked to the answer message with the API_PROCESSING status.
                        // A missing template is stored as an empty string.
                        taskInserter.value.createTask(item.taskId, TaskType.DEEP_SEARCH, answerId, TaskStatus.API_PROCESSING, item.template ?: "", false)
                        // The premium status is asked again here, so a premium user's deep search
                        // is not counted.
                        if (!premiumManager.value.getPremiumStatus().isPremium()) deepSearchLimit.value.increment()
                        notificationPermission.value.request(NotificationPermissionRequest.DeepSearch)
                        // Resetting the mode means the next question in the main chat is no longer
                        // a deep search.
                        superchatModes.value.setSuperchatModeSelection(SuperchatMode.DEFAULT)
                    }
                    is StreamDone -> Unit
                }
            }
            // Reached only when the whole stream has been collected without an exception.
            chatMessagesLocalDatasource.setUserMessageSentStatusById(questionId, true)
            chatMessagesLocalDatasource.setMessageStatusAsCompletedById(answerId)
            // Runs on the app scope, so the method does not wait for the credits sync.
            refreshCreditsAfterV4Stream()
            // With follow-up questions on, as many as the remote config's count are asked for the conversation and kept with the answer.
            if (features.value.shouldUseRemote()) appScope.launch {
                runCatching {
                    // The context now ends with the finished answer, since its id and its
                    // non-blank text pass the filter.
                    val questions = chatRemoteDatasource.getFollowUpQuestions(conversationUpTo(chatId, answerId), features.value.getSecondaryLimit()) as List<Any?>
                    chatMessagesLocalDatasource.chatMessageDao.insertFollowUpQuestions(answerId, questions)
                }
            }
            // Success is returned before the follow-up questions have arrived.
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Caught before Throwable, so a stop is never handled as a failure. NonCancellable
            // lets these suspending writes run in a coroutine that is already cancelled.
            withContext(NonCancellable) {
                chatMessagesLocalDatasource.setUserMessageSentStatusById(questionId, true)
                chatMessagesLocalDatasource.setMessageStatusById(answerId, ChatMessageStatus.Stopped)
            }
            // Rethrown so the caller's coroutine still ends as cancelled.
            throw e
        } catch (e: Throwable) {
            // Any other error deletes the answer, whatever text it already had, and returns the
            // error as a failed Result rather than throwing it.
            chatMessagesLocalDatasource.removeChatMessageById(answerId)
            chatMessagesLocalDatasource.markUserMessageAsNotSentById(questionId)
            Result.failure(e)
        } finally {
            // Runs on success, stop and failure alike. NonCancellable makes sure the stream entry
            // is removed and the loading state goes back to None even after a cancel.
            withContext(NonCancellable) {
                streams.remove(chatId)
                streamingChats.value = streamingChats.value - chatId
                chatMessagesLocalDatasource.clearStreamFieldsById(answerId)
                chatsLocalDataSource.updateChatLoadingState(chatId, ChatLoadingState.None)
            }
        }
    }

    /**
     * Emits the ids of the chats of that type whose answer is streaming now, and emits again only
     * when that list changes.
     */
    override fun getStreamingMessagesFlow(chatType: ChatType): Flow<List<Long>> =
        streamingChats.map { chats -> chats.filterValues { it == chatType }.keys.toList() }.distinctUntilChanged()

    /** The backend is told to stop each stream (code 0: the user stopped it), and the answer stops here. */
    override suspend fun cancelStreaming(chatType: ChatType) {
        // Reads the live streams of the type; a stream that has already ended has left the map.
        streams.values.filter { it.chatType == chatType }.forEach { stream ->
            stream.streamId?.let { runCatching { chatRemoteDatasource.cancelStream(it, 0) } }
            // Cancelled even when the backend call failed or no stream id had arrived yet. The
            // cancelled collect then takes requestAnswer's stopped path.
            stream.job.cancel()
        }
    }

    /**
     * Follows the newest unfinished chat of the type. The feature flag is read each time that
     * chat's id changes, and when the flag is off or there is no chat, the flow emits an empty
     * list.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun getLastActiveChatFollowUpQuestionsFlow(chatType: ChatType): Flow<List<FollowUpQuestion>> =
        getLastActiveChatFlow(chatType).map { it?.chatId }.distinctUntilChanged().flatMapLatest { chatId ->
            if (chatId == null || !features.value.shouldUseRemote()) flowOf(emptyList())
            else chatMessagesLocalDatasource.observeFollowUpQuestions(chatId).map { it.map { q -> FollowUpQuestion(q.id, q.question, q.wasShown) } }
        }

    /**
     * Read through on every access, not cached in this repository.
     */
    override val followUpQuestionsState: Flow<FollowUpQuestionsState>
        get() = firstLaunchLocalDatasource.getFollowUpQuestionState()

    override suspend fun setFollowUpQuestionsState(state: FollowUpQuestionsState) =
        firstLaunchLocalDatasource.setFollowUpQuestionState(state)

    /**
     * Reads the current state once. Any state other than EXPANDED becomes EXPANDED, and EXPANDED
     * becomes MINIMIZED.
     */
    override suspend fun toggleFollowUpQuestionsState() = setFollowUpQuestionsState(
        if (followUpQuestionsState.first() == FollowUpQuestionsState.EXPANDED) FollowUpQuestionsState.MINIMIZED
        else FollowUpQuestionsState.EXPANDED
    )

    /**
     * Stores whether the message's reasoning is shown expanded.
     */
    override suspend fun setReasoningExpandedById(messageId: Long, expanded: Boolean) =
        chatMessagesLocalDatasource.setReasoningExpandedById(messageId, expanded)

    companion object {
        /** How many messages of the conversation an answer takes into account. */
        const val MAX_CONTEXT_MESSAGES = 20

        // The route that sendQuestion is given for the answer stream. After every stream that
        // completes without error, refreshCreditsAfterV4Stream runs.
        const val V4_STREAM_ROUTE = "/v4/chats/stream"
    }

    /**
     * The like flag is passed to rateImageById for that message.
     */
    override suspend fun updateMessageById(messageId: Long, like: Boolean) = chatMessagesLocalDatasource.rateImageById(messageId, like)

    /**
     * Null when no message has that id.
     */
    override suspend fun getMessageByMessageId(messageId: Long): ChatMessage? = chatMessagesLocalDatasource.getMessageById(messageId)

    /**
     * The removal of unsent messages is done by the datasource for the given chat type.
     */
    override suspend fun removeNotSentMessages(chatType: ChatType) = chatMessagesLocalDatasource.removeNotSentMessages(chatType)
}
