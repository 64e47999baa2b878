package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.discoverModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.imagesModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinRepositoryModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.useCaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.ImportHistoryWorker
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import unnamed.AnalyticsUserIdProvider
import unnamed.FileStorage

/**
 * Job 5, the chat history against the backend stand-in: the device's own chats go up (ImportHistoryWorker)
 * and the backend's chats come down into the database (SyncHistoryManager, as the history tab and a new
 * sign-in sync them). Koin and WorkManager are set up as App and the start module set them up.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class HistorySyncTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var backend: BackendServer
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        backend = BackendServer.start()
        FirebaseApp.initializeApp(context)
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
            Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).setExecutor(SynchronousExecutor()).build())
        val startScope = module {
            single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
            single { WorkManager.getInstance(context) }
        }
        koin = startKoin {
            androidContext(context)
            modules(startScope, koinDatastoreModule, koinDatabaseModule, networkModule, analyticsModule, paywallModule,
                authModule, discoverModule, useCaseModule, workersModule, koinRepositoryModule, imagesModule)
        }.koin
        // The backend's user is made with the analytics device id, which Amplitude gives a moment after start.
        val ids = koin.get<FileStorage>() as AnalyticsUserIdProvider
        repeat(100) { if (ids.getUserId() == null) Thread.sleep(100) }
    }

    @After
    fun tearDown() {
        koin.get<CoroutineScope>().cancel()
        stopKoin()
        backend.stop()
    }

    /** A chat kept only on this device, with a question and its answer; its local id. */
    private suspend fun localChat(question: String): Long {
        val chatId = koin.get<ChatsLocalDatasource>().createNewChat(ChatType.CHAT, isIncognitoMode = false,
            source = ChatSource.LocalStorage, chatName = question)
        val messages = koin.get<ChatMessagesLocalDatasource>()
        messages.insertUserMessage(question, chatId, aliveNotificationIds = ChatMessageType.MainChat)
        messages.insertAnswer(chatId, "An answer to: $question", ChatMessageAction.SendMessage, prompt = true, age = true, ChatMessageType.MainChat)
        return chatId
    }

    private fun importHistory(): WorkInfo.State {
        val workManager = WorkManager.getInstance(context)
        val request = OneTimeWorkRequest.Builder(ImportHistoryWorker::class.java).build()
        workManager.enqueue(request).result.get()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = workManager.getWorkInfoById(request.id).get()!!.state
            if (state.isFinished) return state
            Thread.sleep(50)
        }
        return workManager.getWorkInfoById(request.id).get()!!.state
    }

    @Test
    fun theDevicesChatsGoUpAndTheBackendsChatsComeDownWithTheirMessages() = runBlocking {
        val chats = koin.get<ChatsLocalDatasource>()
        val localId = localChat("What is a comet?")
        val remoteId = chats.getChatById(localId)!!.remoteId

        assertEquals(WorkInfo.State.SUCCEEDED, importHistory())
        // The backend holds the chat with both messages; the local chat is now the (anonymous) user's.
        val user = backend.users.values.single()
        assertEquals(listOf(remoteId), user.chats.keys.toList())
        assertEquals(ChatSource.AnonymousUser, chats.getChatById(localId)!!.chatSource)

        // On a device without the chat, the history sync brings it and its messages into the database.
        chats.deleteChatById(localId)
        val sync = koin.get<SyncHistoryManager>()
        sync.syncChatList().getOrThrow()
        val synced = chats.getChatByRemoteId(remoteId)!!
        assertEquals("What is a comet?", synced.title)
        assertEquals(ChatType.CHAT, synced.chatType)
        sync.syncMessagesByChatId(synced.chatId).getOrThrow()
        val messages = koin.get<ChatMessagesLocalDatasource>().mapChat(synced)!!.messages
        assertEquals(listOf("What is a comet?" to false, "An answer to: What is a comet?" to true),
            messages.map { it.text to it.isAnswer })
    }

    @Test
    fun aChatTheBackendRefusesIsRemovedFromTheDevice() = runBlocking {
        val chats = koin.get<ChatsLocalDatasource>()
        val localId = localChat("Whose chat is this?")
        // Another user holds a chat of the same id: the backend answers access_denied for it.
        backend.users["someone-else"] = BackendServer.User("someone-else", "other-device").apply {
            this.chats[chats.getChatById(localId)!!.remoteId] = kotlinx.serialization.json.JsonObject(emptyMap())
        }

        assertEquals(WorkInfo.State.SUCCEEDED, importHistory())
        assertNull(chats.getChatById(localId))
    }
}
