/*
 * Checks that a generated picture makes a round trip through history sync. A text-to-image chat is
 * created and a picture is generated into it. Importing the chat uploads the picture's file, which
 * sets its file id, and the backend's stored chat must name that id. The local chat is then
 * deleted, and a list sync followed by a message sync must recreate it and download the same bytes
 * to a local file.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.history

import android.app.Application
import androidx.work.WorkManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTextToImageRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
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
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The history sync carries a chat's pictures: a picture kept only on the device is uploaded when its chat goes up
 * (SyncHistoryManager's uploadEmptyFileIds), and the backend's chat names the uploaded file; on a device without the
 * chat, its sync downloads the picture (loadAttachments).
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class HistoryAttachmentSyncTest {
    /**
     * Work and a signed-in user are enabled, and WorkManager is bound to the fixture's context for
     * the sync and image code.
     */
    @get:Rule
    val app = AppFixture(work = true, user = true) {
        listOf(appScope, module { single { WorkManager.getInstance(context) } }, koinDatastoreModule, koinDatabaseModule, networkModule, analyticsModule, paywallModule, authModule,
            discoverModule, useCaseModule, workersModule, koinRepositoryModule, imagesModule)
    }

    /**
     * Runs inside `runBlocking`, so each repository and sync call completes before the next line
     * runs.
     */
    @Test
    fun aChatsPictureGoesUpWithItsChatAndComesBackWithIt() = runBlocking {
        val koin = app.koin
        // `getOrThrow` makes a failed generation fail the test right away, not at a later
        // assertion.
        val images = koin.get<GeniusTextToImageRepository>()
        val chatId = images.createChat(ChatType.TEXT_TO_IMAGE)
        images.generateImage(chatId, "a red fox", FeatureName.TEXT_TO_IMAGE).getOrThrow()
        val messages = koin.get<ChatMessagesLocalDatasource>()
        val chats = koin.get<ChatsLocalDatasource>()
        // Collects the image attachments from all messages of the given chat; `single` requires
        // exactly one. The default id is the original local chat.
        fun picture(id: Long = chatId) = runBlocking { messages.mapChat(chats.getChatById(id)!!)!!.messages.flatMap { it.getImageAttachments() }.single() }
        // Before any sync, the picture exists only on the device and has no file id.
        assertEquals(null, picture().fileId)

        // `overwrite = true` uploads the chat, together with its not-yet-uploaded picture, to the
        // backend.
        koin.get<SyncHistoryManager>().importChatByLocalId(chatId, overwrite = true).getOrThrow()

        // The picture has the id of its uploaded file, whose bytes are the picture's, and the backend's chat names it.
        val fileId = picture().fileId!!
        // The server keeps files by id, so the uploaded bytes must equal the local file's bytes.
        assertArrayEquals(File(picture().localPath).readBytes(), app.server.files[fileId])
        val remoteId = chats.getChatById(chatId)!!.remoteId
        // `single` requires that the fixture's one user owns the stored chat.
        val stored = app.server.users.values.single().chats[remoteId]!!
        // Messages whose attachments are missing or not an array count as none, so the flattened
        // list must be exactly the one file id.
        assertEquals(listOf(fileId), stored["messages"]!!.jsonArray.flatMap { m ->
            (m.jsonObject["attachments"] as? JsonArray).orEmpty().map { it.jsonObject["fileId"]!!.jsonPrimitive.content }
        })

        // On a device without the chat, the synced chat's message holds the picture, downloaded.
        chats.deleteChatById(chatId)
        // After the local delete, the list sync recreates the chat under a new local id, found
        // through its remote id; the message sync then fills it in.
        val sync = koin.get<SyncHistoryManager>()
        sync.syncChatList().getOrThrow()
        val synced = chats.getChatByRemoteId(remoteId)!!.chatId
        sync.syncMessagesByChatId(synced).getOrThrow()
        // The download finished, and the local copy's bytes match the server's file.
        assertEquals(FileSyncState.Success, picture(synced).fileSyncState)
        assertArrayEquals(app.server.files[fileId], File(picture(synced).localPath).readBytes())
    }
}
