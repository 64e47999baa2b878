/*
 * Keeps local chats, messages and custom assistants in step with the remote chat history API. The
 * init block watches the account's auth state and re-syncs the chat list after each change
 * settles. chatMutex keeps the whole-list operations from running at the same time, while
 * lockByChatRemoteIds gives each remote chat its own mutex. pendingOverwriteIds is shared state:
 * importChatByLocalId fills it, and syncChatList reads it to leave those chats' source alone.
 * Messages arrive through syncMessagesByChatId, then syncMessagesByRemoteChatId, then
 * applyChatHistory, which saves them, updates the chat's loading state and then loads attachments.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import android.app.Application
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.RemoteChatMapper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.RemoteMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.SessionCache
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.CustomAssistantsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage.TextToImageRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistAvatar
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistBehaviour
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistRelationship
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.PinnedChatLimitReachedException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.ImportHistoryWorker
import java.net.HttpURLConnection
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository as AccountRepository
import unnamed.AssistantDraft
import unnamed.ChatHistoryApi
import unnamed.ChatHistoryInput
import unnamed.ChatHistoryUpdateRequestBody
import unnamed.ChatMessagesState
import unnamed.ChatRecord
import unnamed.ChatRemoteMessage
import unnamed.AuthState as ChatStreamEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTaskRepository as ConfigProvider
import unnamed.CustomAssistant
import unnamed.ImageManager as Database
import androidx.work.WorkManager as WorkEnqueuer
import unnamed.chatSourceFor
import unnamed.toChatMessage
import unnamed.toLocalMessage

/**
 * Keeps the local chat store in sync with the remote history API.
 */
class SyncHistoryManager internal constructor(
    internal val remoteApi: ChatHistoryApi,
    internal val localChatStore: ChatMessagesLocalDatasource,
    private val localChatDao: ChatsLocalDatasource,
    private val imageUploadSource: TextToImageRemoteDataSource,
    private val fileUploader: Database,
    private val appStore: AccountRepository,
    scope: CoroutineScope,
    application: Application,
    private val assistantStore: CustomAssistantsLocalDatasource,
    private val historyRepository: RemoteChatMapper,
    private val workManager: WorkEnqueuer,
    internal val chatDispatcher: ConfigProvider,
    private val sessionTracker: SessionCache,
    internal val attachmentUploader: unnamed.HistoryStore,
) {

    /**
     * Holds one mutex per remote chat id. Each is created lazily by lockByChatRemoteIds and is
     * never removed, so every later caller for the same id gets the same mutex.
     */
    private val chatMutexes = ConcurrentHashMap<String?, Mutex>()
    /**
     * Guards only the step in lockByChatRemoteIds that takes the mutexes. Two callers with
     * overlapping id sets therefore take all of their mutexes as one step, and neither can hold
     * part of the other's set while waiting.
     */
    private val remoteIdsMutex = Mutex()
    /**
     * Makes deleteChat, importChats and syncChatList run one at a time.
     */
    private val chatMutex = Mutex()
    /**
     * Holds the local ids that importChatByLocalId marked for overwrite and that have not yet been
     * imported successfully.
     */
    private val pendingOverwriteIds = ConcurrentHashMap.newKeySet<Long>()

    init {
        // Each distinct auth state that stays unchanged for 2000 ms triggers one list sync in the
        // given scope, so a burst of changes syncs only the last state. Sync failures stay inside
        // the returned Result and do not end the collection.
        appStore.authStateFlow
            .distinctUntilChanged()
            .debounce(2000L)
            .onEach { syncChatList(it) }
            .launchIn(scope)
    }

    /**
     * Creates a local custom assistant from a remote draft when no assistant with that id exists
     * yet. Each string field maps to an enum value, and unknown or null strings fall back to a
     * default.
     */
    suspend fun addCustomAssistantIfNeeded(
        scope: CoroutineScope,
        assistant: AssistantDraft,
    ) {
        // A draft without an id is dropped.
        val id: String = assistant.id ?: return

        // An existing assistant is kept as it is, so later remote changes to the draft are not
        // applied here.
        if (assistantStore.getCustomAssistantById(id) != null) {
            return
        }

        // Any value other than "female", including null, gives MALE.
        val gender = when (assistant.gender) {
            "male" -> CustomAssistAvatar.AvatarGender.MALE
            "female" -> CustomAssistAvatar.AvatarGender.FEMALE
            else -> CustomAssistAvatar.AvatarGender.MALE
        }

        // Unknown or null ages give AGE_18_25.
        val age = when (assistant.age) {
            "young" -> CustomAssistAvatar.AvatarAge.AGE_18_25
            "middle" -> CustomAssistAvatar.AvatarAge.AGE_25_35
            "old" -> CustomAssistAvatar.AvatarAge.AGE_40_AND_OLDER
            else -> CustomAssistAvatar.AvatarAge.AGE_18_25
        }

        // Unknown or null relationships give Friend.
        val relationship = when (assistant.relationship) {
            "boyfriend" -> CustomAssistRelationship.Boyfriend
            "friend" -> CustomAssistRelationship.Friend
            "sister" -> CustomAssistRelationship.Sister
            "wife" -> CustomAssistRelationship.Wife
            "brother" -> CustomAssistRelationship.Brother
            "husband" -> CustomAssistRelationship.Husband
            "girlfriend" -> CustomAssistRelationship.Girlfriend
            "stranger" -> CustomAssistRelationship.Stranger
            else -> CustomAssistRelationship.Friend
        }

        // Any value other than "light" or "medium", including null, gives Color3.
        val color = when (assistant.color) {
            "light" -> CustomAssistColor.Color1
            "medium" -> CustomAssistColor.Color2
            else -> CustomAssistColor.Color3
        }

        val behaviour = when (assistant.behaviour) {
            "friendly" -> CustomAssistBehaviour.Friendly
            "joyful" -> CustomAssistBehaviour.Joyful
            "inspirational" -> CustomAssistBehaviour.Inspirational
            "romantic" -> CustomAssistBehaviour.Romantic
            "persuasive" -> CustomAssistBehaviour.Persuasive
            "professional" -> CustomAssistBehaviour.Professional
            "passionate" -> CustomAssistBehaviour.Passionate
            "critical" -> CustomAssistBehaviour.Critical
            else -> CustomAssistBehaviour.Friendly
        }

        // Takes the first avatar entry whose age and gender both match. FEMALE_18_25 is used only
        // when no entry matches.
        val avatar = CustomAssistAvatar.entries.firstOrNull { it.age == age && it.gender == gender }
            ?: CustomAssistAvatar.FEMALE_18_25

        // Counts the non-deleted assistants that already have this relationship. For example, two
        // live friends and one deleted friend give 2, which is stored with the new assistant.
        val currentCount = assistantStore
            .getCustomAssistantsByRelationship(relationship)
            .filterNot { it.isDelete }
            .size

        // A missing name is stored as an empty string.
        val name = assistant.name.orEmpty()

        assistantStore.insertCustomAssistant(
            CustomAssistant(
                id,
                "",
                avatar,
                color,
                behaviour,
                relationship,
                name,
                currentCount,
                true,
            ),
        )
    }

    /**
     * Returns without doing anything when the input has no chat, or when no local chat has that
     * remote id. Otherwise the steps run in this order: save the messages, set the loading state
     * from the same list, then load attachments.
     */
    suspend fun applyChatHistory(input: ChatHistoryInput) {
        val history = input.chat ?: return
        val chatForHistory = localChatDao.getChatByRemoteId(history.id) ?: return

        // Only storytelling chats regroup their answers; all other chats keep the remote order. In
        // both branches, hidden StorytellingChapter messages are then filtered out.
        val messages = when (chatForHistory.chatType) {
            ChatType.STORYTELLING -> {
                val remoteMessages = input.messages.orEmpty().mapNotNull {
                    it.toChatMessage(input.chat?.title.orEmpty())
                }

                // Each run of consecutive answers longer than one becomes a title followed by
                // chapters. For example, Q A A A Q A becomes Q Title Chapter Chapter Q A, and the
                // lone final answer stays unchanged.
                mutableListOf<ChatRemoteMessage>().apply {
                    var i = 0
                    while (i < remoteMessages.size) {
                        val message = remoteMessages[i]

                        if (message.isAnswer) {
                            var j = i
                            while (j < remoteMessages.size && remoteMessages[j].isAnswer) {
                                j++
                            }

                            val groupSize = j - i

                            if (groupSize > 1) {
                                add(remoteMessages[i].copy(chatMessageType = ChatMessageType.StorytellingTitle))
                                for (k in i + 1 until j) {
                                    add(remoteMessages[k].copy(chatMessageType = ChatMessageType.StorytellingChapter))
                                }
                            } else {
                                add(remoteMessages[i])
                            }

                            // Jumps past the whole run so that each answer is handled once.
                            i = j
                        } else {
                            add(message)
                            i++
                        }
                    }
                }
            }
            else -> input.messages.orEmpty().mapNotNull {
                it.toChatMessage(input.chat?.title.orEmpty())
            }
        }.filterNot { it.isHidden && it.chatMessageType == ChatMessageType.StorytellingChapter }

        // The list returned by the deep search block is the one that is saved and used by every
        // later step.
        val syncedMessages = syncDeepSearchTasks(messages)

        // Messages are stored under the remote chat id, together with the chat's photoCasesType.
        localChatStore.saveRemoteMessages(
            history.id,
            syncedMessages.map { it.toLocalMessage() },
            chatForHistory.photoCasesType,
        )
        updateLoadingStateFromHistory(chatForHistory, syncedMessages)

        loadAttachments(syncedMessages, history.id)
    }

    /**
     * Clones the shared chat on the server, then runs a full list sync so that the clone gets a
     * local row. It returns that row's local id. The id is null if the sync did not produce a row
     * with the new remote id, and the sync's own Result is not checked.
     */
    suspend fun cloneSharedChat(chatId: String): Result<Long?> = runCatching {
        val remoteSession = remoteApi.cloneSharedChat(chatId)

        syncChatList()

        localChatDao.getChatByRemoteId(remoteSession.id.orEmpty())?.chatId
    }

    /**
     * Deletes the chat on the server while holding chatMutex. An unknown local id succeeds without
     * any call. A 404 also counts as success, and any other failed response becomes an
     * HttpException failure.
     */
    suspend fun deleteChat(id: Long): Result<Unit> = chatMutex.withLock {
        val localChat = localChatDao.getChatById(id) ?: return@withLock Result.success(Unit)

        runCatching {
            val response = remoteApi.deleteChat(localChat.remoteId)

            if (!response.isSuccessful) {
                if (response.code() != HttpURLConnection.HTTP_NOT_FOUND) {
                    throw HttpException(response)
                }
            }
        }
    }

    /**
     * With overwrite set, the chat is marked LocalStorage and its id is recorded, so a list sync
     * that runs in the meantime will not tag it with the account source. The id is removed when
     * the chat is missing or the import succeeds, and it stays after a failed import.
     */
    suspend fun importChatByLocalId(
        id: Long,
        synchronizing: Boolean = true,
        overwrite: Boolean = false,
    ): Result<Unit> {
        if (overwrite) {
            pendingOverwriteIds.add(id)
            localChatDao.updateChatSourceById(id, ChatSource.LocalStorage)
        }

        val chat = localChatStore.getLocalChat(id)?.let { localChatStore.mapChat(it) }
            ?: return Result.success(Unit).also { pendingOverwriteIds.remove(id) }

        return importChats(listOf(chat), synchronizing).also { if (it.isSuccess) pendingOverwriteIds.remove(id) }
    }

    /**
     * Uploads chats in a single createChat call while holding chatMutex. Incognito chats and chats
     * with a live session or persisted stream are dropped first, then uploadEmptyFileIds runs.
     * synchronizing is sent as replaceExistingChats, and any exception becomes a failure.
     */
    suspend fun importChats(
        chats: List<ChatMessagesState>,
        synchronizing: Boolean,
    ): Result<Unit> = runCatching {
        chatMutex.withLock {
            val chatsToImport = uploadEmptyFileIds(
                withoutLiveV4Sessions(chats.filterNotTo(ArrayList()) { it.chat.isIncognitoChat }),
            )
            // The auth state is read before the empty check, so it is fetched even when nothing is
            // imported.
            val account = appStore.authStateFlow.first()

            if (chatsToImport.isEmpty()) {
                return@withLock
            }

            val remoteChats = chatsToImport.map { historyRepository.toRemoteChat(it) }

            val results = remoteApi
                .createChat(
                    ChatHistoryUpdateRequestBody(
                        chats = remoteChats,
                        replaceExistingChats = synchronizing,
                    ),
                ).results
                .orEmpty()

            // Every result that is neither "access_denied" nor "error" counts as imported,
            // including a null result string. For example, ok/a, error/b and access_denied/c give
            // imported [a] and denied [c].
            val importedIds = results
                .filterNot { it?.result in listOf("access_denied", "error") }
                .mapNotNull { it?.chatId }
            val accessDeniedIds = results
                .filter { it?.result in listOf("access_denied") }
                .mapNotNull { it?.chatId }

            localChatDao.updateChatSourceByRemoteIds(importedIds, chatSourceFor(account))
            // Denied chats are deleted locally by looking up their rows by remote id.
            accessDeniedIds.forEach { id -> localChatDao.getChatByRemoteId(id)?.let { localChatDao.deleteChatById(it.chatId) } }
        }
    }

    /**
     * Throws IllegalStateException when the local chat is absent. Otherwise it runs the block
     * under the mutex for the chat's remote id and passes the chat record to it.
     */
    suspend fun <T> lockByChatLocalId(
        localChatId: Long,
        block: suspend (ChatRecord) -> T,
    ): T {
        val chat = localChatDao.getChatById(localChatId) ?: error("Chat not found")

        return lockByChatRemoteIds(
            chatIds = listOf(chat.remoteId),
            block = { block(chat) },
        )
    }

    /**
     * Locks the mutex of each distinct id, runs the block, then unlocks in reverse order. The
     * distinct call matters because Mutex is not reentrant, so locking the same mutex twice would
     * suspend forever.
     */
    suspend fun <T> lockByChatRemoteIds(
        chatIds: List<String?>,
        block: suspend () -> T,
    ): T = chatIds
        .distinct()
        .map { chatMutexes.computeIfAbsent(it) { Mutex() } }
        .also {
            remoteIdsMutex.withLock {
                it.forEach { mutex ->
                    mutex.lock()
                }
            }
        }.let {
            try {
                block()
            } finally {
                // Because the unlock is in finally, an exception from the block still releases
                // every mutex.
                it.reversed().forEach { mutex ->
                    mutex.unlock()
                }
            }
        }

    /**
     * When pinning, a 400 response becomes PinnedChatLimitReachedException. Every other failure,
     * including a 400 on unpin, is rethrown unchanged.
     */
    suspend fun setChatPinned(chatId: String, isPinned: Boolean): Result<Unit> = runCatching {
        if (isPinned) {
            remoteApi.pinChat(chatId)
        } else {
            remoteApi.unpinChat(chatId)
        }
        Unit
    }.recoverCatching { ex ->
        if (isPinned && ex is HttpException && ex.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
            throw PinnedChatLimitReachedException("Pinned chat limit reached")
        }
        throw ex
    }

    suspend fun shareChat(
        localChatId: Long,
    ): Result<String?> {
        // A missing local chat gives a failure carrying NullPointerException. A null deeplinkUrl
        // is returned as a success.
        val chat = localChatDao.getChatById(localChatId) ?: return Result.failure(NullPointerException())

        return lockByChatLocalId(localChatId) {
            runCatching { remoteApi.shareChat(chat.remoteId).deeplinkUrl }
        }
    }

    fun scheduleHistorySync() {
        // With REPLACE, a new call cancels any pending or running work with this name and starts
        // again. The worker runs with no delay once a network connection is available.
        workManager.enqueueUniqueWork(
            "SyncHistoryWorker",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest
                .Builder(ImportHistoryWorker::class.java)
                .setInitialDelay(Duration.ZERO)
                .addTag("SYNC_HISTORY")
                .setConstraints(
                    Constraints
                        .Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build(),
                ).build(),
        )
    }

    suspend fun syncChatList(): Result<Unit> {
        // Uses the current auth state, which is the flow's first value.
        val resource = appStore.authStateFlow.first()
        return syncChatList(resource)
    }

    /**
     * Runs on IO while holding chatMutex, so it never overlaps an import or delete. The steps are:
     * fetch the list, add missing assistants from payload configs, map the items using the source
     * derived from the auth state, set that source on listed chats, then save. Any exception
     * becomes a failure.
     */
    suspend fun syncChatList(chatItemsResource: ChatStreamEvent): Result<Unit> = chatMutex.withLock {
        withContext(Dispatchers.IO) {
            runCatching {
                val response = remoteApi.listChatHistory()
                response.items.mapNotNull { it.payload?.customAssistantConfig }.forEach { addCustomAssistantIfNeeded(this, it) }
                val remoteChats = response.items.map { historyRepository.toDomain(it, chatSourceFor(chatItemsResource), response.groups) }
                // The chats the list names are the account's (as SyncChatListBlock has it): a chat asked on this device,
                // which the server keeps under its remote id, is the one listed, not a second row beside it.
                val awaitingUpload = pendingOverwriteIds.mapNotNullTo(HashSet<String?>()) { localChatDao.getChatById(it)?.remoteId }
                // For example, if pending local id 7 has remote id "r7" and the list contains r7,
                // r7 keeps its current source while every other listed chat gets the account's
                // source.
                localChatDao.updateChatSourceByRemoteIds(remoteChats.map { it.remoteId }.filterNot { it in awaitingUpload }, chatSourceFor(chatItemsResource))
                localChatDao.saveRemoteChats(remoteChats, chatSourceFor(chatItemsResource))
            }
        }
    }

    /**
     * Chats marked LocalStorage are not fetched. A missing chat or a null remote id also returns
     * success without any call.
     */
    suspend fun syncMessagesByChatId(id: Long): Result<Unit> {
        val chat = localChatDao.getChatById(id)

        if (chat?.chatSource == ChatSource.LocalStorage) {
            return Result.success(Unit)
        }

        chat?.remoteId?.let { remoteId ->
            return syncMessagesByRemoteChatId(remoteId)
        }

        return Result.success(Unit)
    }

    suspend fun syncMessagesByRemoteChatId(chatId: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                // A null body leaves the store unchanged and still returns success; Retrofit gives
                // null for unsuccessful responses.
                remoteApi.getChatHistory(chatId, null).body()?.let { applyChatHistory(it) } ?: Unit
            }
        }

    /**
     * Acts only on chats that are in None or AwaitingHistory, so other loading states are never
     * overwritten here. It reads the status of the last answer and does nothing when there is no
     * answer or the status is null.
     */
    suspend fun updateLoadingStateFromHistory(
        chat: ChatRecord,
        messages: List<ChatRemoteMessage>,
    ) {
        if (chat.chatLoadingState !in idleLoadingStates) {
            return
        }

        val lastRemoteMessage = messages.lastOrNull { it.isAnswer }
        val lastRemoteMessageStatus = lastRemoteMessage?.status ?: return
        // Any status other than Streaming counts as final. A final status clears the
        // function-scope loading states and sets None, while Streaming sets AwaitingHistory.
        val lastRemoteMessageIsFinal = lastRemoteMessageStatus != RemoteMessageStatus.Streaming

        if (lastRemoteMessageIsFinal) {
            localChatStore.clearFunctionScopeLoadingStatesByChatId(chat.chatId)
        }

        val state = if (lastRemoteMessageIsFinal) {
            ChatLoadingState.None
        } else {
            ChatLoadingState.AwaitingHistory
        }

        // Skips the write when the state is already correct.
        if (chat.chatLoadingState == state) {
            return
        }

        localChatDao.updateChatLoadingState(chat.chatId, state)
    }

    /**
     * Fetches the image file for the url, caches it under the same url, and returns the cached
     * file's path.
     */
    suspend fun uploadImageFile(url: String): String {
        val file = imageUploadSource.getImageFile(url)
        return fileUploader.cacheImage(url, file).path
    }

    /**
     * Keeps only the chats that sessionTracker does not know and that have no persisted stream. An
     * empty input is returned as it is.
     */
    suspend fun withoutLiveV4Sessions(chats: ArrayList<ChatMessagesState>): List<ChatMessagesState> {
        if (chats.isEmpty()) return chats

        // Local ids are looked up in batches of 500.
        val localRemoteIds = chats.map { it.chat.chatId }
            .chunked(500)
            .flatMap { localChatStore.getChatIdsWithPersistedStream(it) }
            .toSet()

        return chats.filter {
            // The same chat ids are checked against both the tracker and the looked-up set.
            sessionTracker.findChat(it.chat.chatId) == null &&
                it.chat.chatId !in localRemoteIds
        }
    }

    private suspend fun syncDeepSearchTasks(
        messages: List<ChatRemoteMessage>,
    ): List<ChatRemoteMessage> = coroutineScope {
        SyncDeepSearchTasksBlock(messages, this@SyncHistoryManager)(this)
    }

    private suspend fun loadAttachments(
        messages: List<ChatRemoteMessage>,
        chatId: String,
    ) = coroutineScope {
        with(LoadAttachmentsBlock(this@SyncHistoryManager, messages, chatId)) { invoke() }
    }

    private suspend fun uploadEmptyFileIds(
        chats: List<ChatMessagesState>,
    ): List<ChatMessagesState> = coroutineScope {
        UploadEmptyFileIdsBlock(this@SyncHistoryManager, chats)()
    }

    companion object {
        /**
         * These are the only states that updateLoadingStateFromHistory is allowed to replace.
         */
        private val idleLoadingStates = setOf(
            ChatLoadingState.None,
            ChatLoadingState.AwaitingHistory,
        )
    }

    /** Reads the chat [cached] gives again from the account's history; a chat not stored is left alone. */
    suspend fun reimportChat(id: Long, cached: suspend () -> ChatRecord?) {
        // Nothing is read when the supplier returns null.
        val chat = cached() ?: return
        // getOrThrow turns a failed sync into a thrown exception for the caller.
        syncMessagesByRemoteChatId(chat.remoteId).getOrThrow()
    }
}
