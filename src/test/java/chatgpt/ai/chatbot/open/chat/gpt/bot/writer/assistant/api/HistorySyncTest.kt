/*
 * Tests chat history sync in both directions. Chats made on the device are uploaded by running
 * ImportHistoryWorker through WorkManager, and SyncHistoryManager pulls the backend's chat list
 * and then each chat's messages into the local database. Each test first creates a local chat with
 * localChat and uploads it. It then changes the backend's users, chats or tasks directly to stage
 * a deletion, a refusal or a stale task. Finally it compares the database with what the backend
 * holds.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api

import android.app.Application
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.task.LocalTaskDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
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
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import unnamed.TaskInserter
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

/**
 * Job 5, the chat history against the backend stand-in: the device's own chats go up (ImportHistoryWorker)
 * and the backend's chats come down into the database (SyncHistoryManager, as the history tab and a new
 * sign-in sync them). Koin and WorkManager are set up as App and the start module set them up.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class HistorySyncTest {
    @get:Rule
    val app = AppFixture(work = true, user = true) {
        // Alongside the app modules, the inline module binds WorkManager to the instance for this
        // test's context, so injected code and importHistory use the same queue.
        listOf(appScope, module { single { WorkManager.getInstance(context) } }, koinDatastoreModule, koinDatabaseModule, networkModule, analyticsModule, paywallModule, authModule,
            discoverModule, useCaseModule, workersModule, koinRepositoryModule, imagesModule)
    }
    private val context get() = app.context
    private val backend get() = app.server
    private val koin get() = app.koin

    /** A chat kept only on this device, with a question and its answer; its local id. */
    private suspend fun localChat(question: String): Long {
        // LocalStorage marks the chat as kept only on the device. The remoteId it is given here is
        // the key the backend later stores it under.
        val chatId = koin.get<ChatsLocalDatasource>().createNewChat(ChatType.CHAT, isIncognitoMode = false,
            source = ChatSource.LocalStorage, chatName = question)
        val messages = koin.get<ChatMessagesLocalDatasource>()
        // The question is inserted before the answer, so the message order asserted later is
        // question first, then answer.
        messages.insertUserMessage(question, chatId, aliveNotificationIds = ChatMessageType.MainChat)
        messages.insertAnswer(chatId, "An answer to: $question", ChatMessageAction.SendMessage, prompt = true, age = true, ChatMessageType.MainChat)
        return chatId
    }

    private fun importHistory(): WorkInfo.State {
        val workManager = WorkManager.getInstance(context)
        val request = OneTimeWorkRequest.Builder(ImportHistoryWorker::class.java).build()
        // result.get() blocks until the enqueue is recorded, so the work's info can be looked up
        // by id right after.
        workManager.enqueue(request).result.get()
        // Up to 200 rounds, 50 ms apart, for about 10 s. Each round drains the main looper so work
        // posted to it can run, and the first finished state is returned.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = workManager.getWorkInfoById(request.id).get()!!.state
            if (state.isFinished) return state
            Thread.sleep(50)
        }
        // On time-out this returns the current unfinished state, so the caller's assertion fails
        // on that state instead of waiting forever.
        return workManager.getWorkInfoById(request.id).get()!!.state
    }

    @Test
    fun theDevicesChatsGoUpAndTheBackendsChatsComeDownWithTheirMessages() = runBlocking {
        val chats = koin.get<ChatsLocalDatasource>()
        val localId = localChat("What is a comet?")
        // The remote id already exists before any upload.
        val remoteId = chats.getChatById(localId)!!.remoteId

        assertEquals(WorkInfo.State.SUCCEEDED, importHistory())
        // The backend holds the chat with both messages; the local chat is now the (anonymous) user's.
        val user = backend.users.values.single()
        // The backend's only chat key is the local chat's remoteId, so the upload kept that id.
        assertEquals(listOf(remoteId), user.chats.keys.toList())
        // After the upload the chat's source changes from LocalStorage to AnonymousUser.
        assertEquals(ChatSource.AnonymousUser, chats.getChatById(localId)!!.chatSource)

        // On a device without the chat, the history sync brings it and its messages into the database.
        chats.deleteChatById(localId)
        val sync = koin.get<SyncHistoryManager>()
        // getOrThrow rethrows a failed sync, so an error fails the test here rather than at a
        // later lookup.
        sync.syncChatList().getOrThrow()
        // The chat is looked up by remote id because the local row was deleted, so it has a new
        // local id.
        val synced = chats.getChatByRemoteId(remoteId)!!
        assertEquals("What is a comet?", synced.title)
        assertEquals(ChatType.CHAT, synced.chatType)
        // The list sync stores only the chat itself. Its messages come from this separate call,
        // keyed by the new local chatId.
        sync.syncMessagesByChatId(synced.chatId).getOrThrow()
        val messages = koin.get<ChatMessagesLocalDatasource>().mapChat(synced)!!.messages
        // The pairs check both text and role: the question first with isAnswer false, then the
        // answer with true.
        assertEquals(listOf("What is a comet?" to false, "An answer to: What is a comet?" to true),
            messages.map { it.text to it.isAnswer })
        // A later list sync (as the account's, 2 s after a start) updates the stored chat in place: its messages stay.
        sync.syncChatList().getOrThrow()
        // If mapChat returns null the list becomes null, and the comparison fails.
        assertEquals(messages.map { it.text }, koin.get<ChatMessagesLocalDatasource>().mapChat(chats.getChatById(synced.chatId)!!)?.messages?.map { it.text })
    }

    @Test
    fun aChatTheBackendRefusesIsRemovedFromTheDevice() = runBlocking {
        val chats = koin.get<ChatsLocalDatasource>()
        val localId = localChat("Whose chat is this?")
        // Another user holds a chat of the same id: the backend answers access_denied for it.
        backend.users["someone-else"] = BackendServer.User("someone-else", "other-device").apply {
            // An empty JSON object is enough; only the key's presence under the other user
            // matters.
            this.chats[chats.getChatById(localId)!!.remoteId] = kotlinx.serialization.json.JsonObject(emptyMap())
        }

        // The worker still reports SUCCEEDED when one chat is refused. The refused chat is instead
        // deleted from the device.
        assertEquals(WorkInfo.State.SUCCEEDED, importHistory())
        assertNull(chats.getChatById(localId))
    }

    @Test
    fun aDeepSearchTheHistoryStillShowsRunningHasItsTaskBroughtUpToDateOnSync() = runBlocking {
        val chats = koin.get<ChatsLocalDatasource>()
        val localId = localChat("Rain in Spain?")
        val remoteId = chats.getChatById(localId)!!.remoteId
        assertEquals(WorkInfo.State.SUCCEEDED, importHistory())
        // The backend's answer names a deep search that its history still marks running; the task has finished since.
        val user = backend.users.values.single()
        // The task belongs to the uploaded chat's user and carries the same question.
        val task = BackendServer.Task("task-deep", user.id, "deep_search", "Rain in Spain?").apply { polls = 1 }
        backend.tasks[task.id] = task
        val chat = user.chats[remoteId]!!
        // The block still names the task as processing, as stale history would.
        val block = buildJsonArray { add(buildJsonObject { put("type", "deep_search"); put("taskId", task.id); put("status", "processing") }) }
        // Rebuilds the stored chat with the same messages, except that each assistant message
        // gains the richBlocks array.
        user.chats[remoteId] = JsonObject(chat + ("messages" to JsonArray(chat["messages"]!!.jsonArray.map {
            if (it.jsonObject["role"]?.jsonPrimitive?.content == "assistant") JsonObject(it.jsonObject + ("richBlocks" to block)) else it
        })))
        val tasks = koin.get<TaskInserter>()
        // The local task row starts at API_PROCESSING, so the assertion below can only pass if the
        // sync updated it.
        tasks.createTask(task.id, TaskType.DEEP_SEARCH, null, TaskStatus.API_PROCESSING, null, false)

        // The local id still names the chat here, because this test does not delete it after the
        // upload.
        koin.get<SyncHistoryManager>().syncMessagesByChatId(localId).getOrThrow()
        assertEquals(TaskStatus.API_DONE, koin.get<LocalTaskDataSource>().getTaskData(task.id)!!.taskStatus)
    }
}
