/*
 * Saves chats, messages and images through the database module's data sources, then closes the
 * database and rebuilds the Koin graph to check what the new graph reads back. start() reuses a
 * running graph or starts one with the database and network modules. restart() and tearDown both
 * close GeniusDatabase before stopKoin. That way a restarted graph opens the database again, and
 * no test inherits an open one. The four tests cover messages and images read back after a
 * restart, images left as garbage once their message is deleted, clearing a chat's function-scope
 * loading states, and server history replacing the stored chats of its source.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FunctionScopeState.FunctionScopeStateType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.WebSearchLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatsDaoImpl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FunctionScopeStateTypeDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ImageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ChatRecord
import unnamed.ImageEntity
import unnamed.getWebSearchState
import unnamed.scopeStates

/** Chats, their messages and images as the chat screens save them, read back after the app restarts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatPersistenceTest {
    /**
     * Returns the running graph if there is one, so calling start() again within a test gives the
     * same data sources and the same open database. Only the first call starts Koin, with the
     * database and network modules.
     */
    private fun start(): Koin = KoinPlatform.getKoinOrNull() ?: startKoin {
        androidContext(ApplicationProvider.getApplicationContext<Application>()); modules(koinDatabaseModule, networkModule)
    }.koin

    /**
     * Closing the database before stopping Koin means the data sources that start() builds next
     * open it anew. What they return must then have been written to storage by the first graph.
     */
    private fun restart(): Koin {
        KoinPlatform.getKoin().get<GeniusDatabase>().close()
        stopKoin()
        return start()
    }

    @After
    fun tearDown() {
        // getKoinOrNull keeps tearDown from failing when a test never started Koin. stopKoin then
        // leaves no graph for the next test's start() to pick up.
        KoinPlatform.getKoinOrNull()?.get<GeniusDatabase>()?.close()
        stopKoin()
    }

    @Test
    fun messagesAndImagesAreReadBackAfterRestart() = runBlocking {
        val koin = start()
        val chatId = koin.get<ChatsLocalDatasource>().createNewChat(ChatType.CHAT, isIncognitoMode = false)
        val messages = koin.get<ChatMessagesLocalDatasource>()
        val questionId = messages.insertUserMessage("Draw a cat", chatId, aliveNotificationIds = ChatMessageType.MainChat)
        // The answer starts with empty text. The next two calls give it its text and the completed
        // status, and the checks after the restart confirm that both changes were stored.
        val answerId = messages.insertAnswer(chatId, "", ChatMessageAction.GenerateImage, prompt = true, age = false, ChatMessageType.MainChat)
        messages.updateChatMessageTextById(answerId, "Here is your cat")
        messages.setMessageStatusAsCompletedById(answerId)
        // The image row points at the answer by its id, the fifth argument. getImageAttachments on
        // the answer and getImagesDataByChatId find the image through that id after the restart.
        messages.insertImage(
            ImageEntity("img-1", null, "/files/cat.png", "https://img/cat.png", answerId, "a cat", null, null, null, null,
                ImageType.GENERATION, "cat.png", FileSyncState.Success)
        )

        val restored = restart().get<ChatMessagesLocalDatasource>()
        val chat = restored.getAllChatMessagesByChatId(chatId)
        // Messages come back in insertion order, the question before the answer.
        assertEquals(listOf(questionId, answerId), chat.map { it.id })
        assertEquals(listOf("Draw a cat", "Here is your cat"), chat.map { it.text })
        assertEquals(ChatMessageStatus.Completed, chat.last().chatMessageStatus)
        assertEquals(listOf("/files/cat.png"), chat.last().getImageAttachments().map { it.localPath })
        // The answer was inserted after the question, yet the last user message is still the
        // question, so answers are left out of this lookup.
        assertEquals("Draw a cat", restored.getLastUserMessageByChatId(chatId)!!.text)
        assertEquals(listOf("/files/cat.png"), restored.getImagesDataByChatId(chatId).map { it.localPath })
    }

    @Test
    fun imagesOfDeletedMessagesAreGarbageUntilRemoved() = runBlocking {
        val koin = start()
        val chatId = koin.get<ChatsLocalDatasource>().createNewChat(ChatType.CHAT)
        val messages = koin.get<ChatMessagesLocalDatasource>()
        // An empty answer with no text is enough to own an image here.
        val answerId = messages.insertNewEmptyAnswer(chatId, false)
        messages.insertImage(
            ImageEntity("img-2", null, "/files/dog.png", null, answerId, null, null, null, null, null, ImageType.GENERATION,
                null, FileSyncState.Success)
        )
        // While its message exists, the image is in use and is listed by its local path among the
        // non-garbage attachments.
        assertEquals(listOf("/files/dog.png"), messages.getNonGarbageAttachmentUrls())

        // Deleting the message does not delete its image row: the next check finds the same path
        // listed as garbage.
        messages.removeChatMessageById(answerId)

        assertEquals(listOf("/files/dog.png"), messages.getGarbageAttachmentUrls())
        // removeGarbageAttachments deletes those rows, so the garbage list is empty afterwards,
        // and the message stays gone.
        messages.removeGarbageAttachments()
        assertEquals(emptyList<String>(), messages.getGarbageAttachmentUrls())
        assertNull(messages.getMessageById(answerId))
    }

    @Test
    fun clearingAChatsLoadingStatesEndsItsWebSearch() = runBlocking {
        val koin = start()
        val chatId = koin.get<ChatsLocalDatasource>().createNewChat(ChatType.CHAT)
        val messages = koin.get<ChatMessagesLocalDatasource>()
        val answerId = messages.insertNewEmptyAnswer(chatId, false)
        // Puts the chat's web search into a loading state with a status text. The clear below is
        // then checked to turn it into WebSearchLoadingState.None.
        messages.updateFunctionScopeState(chatId, FunctionScopeStateType.WEB_SEARCH, "Searching")

        messages.clearFunctionScopeLoadingStatesByChatId(chatId)

        // The state is read back from the answer row, although the update and the clear were both
        // addressed by chat id, not by message id.
        val webSearch = messages.getMessageById(answerId)!!.functionScopeStates.scopeStates(FunctionScopeStateTypeDb.WEB_SEARCH)
        assertEquals(WebSearchLoadingState.None, webSearch!!.getWebSearchState())
    }

    @Test
    fun syncedHistoryReplacesTheStoredChatsOfItsSource() = runBlocking {
        val koin = start()
        val chats = koin.get<ChatsLocalDatasource>()
        // r1 stands for a chat already stored locally. Its title and loading state are changed
        // below, so that the sync's effect on each can be told apart.
        val ownId = chats.createNewChat(ChatType.CHAT, isIncognitoMode = false, remoteId = "r1")
        chats.resetConversationById(ownId, "Old title")
        chats.updateChatLoadingState(ownId, ChatLoadingState.ChatNeedRestore)
        // r4 is stored locally but missing from the server list below, so the sync must drop it.
        val goneId = chats.createNewChat(ChatType.CHAT, remoteId = "r4")

        // Both server records are identical except for remote id and title, including source
        // LoggedInUser and bot Gpt4Omni.
        fun remote(remoteId: String, title: String) = ChatRecord(
            0, false, ChatType.CHAT, 5, 7, false, null, null, null, null, ChatBotType.Gpt4Omni, null, title, remoteId, 9,
            ChatSource.LoggedInUser, ChatLoadingState.None, null, null, false, null,
        )
        // The server's list for the LoggedInUser source: r1 matches a stored row, r3 is new, and
        // r4 is absent.
        koin.get<ChatsDaoImpl>().saveRemoteChats(listOf(remote("r1", "From server"), remote("r3", "New")), ChatSource.LoggedInUser)

        // A stored chat keeps its id, finished flag and loading state and takes the server's title.
        val own = chats.getChatByRemoteId("r1")!!
        // The row id is still ownId, so the server record was merged into the existing row rather
        // than inserted as a new one. The finished flag is the one set by resetConversationById
        // above.
        assertEquals(listOf(ownId, 1), listOf(own.chatId, if (own.isFinished) 1 else 0))
        assertEquals("From server", own.title)
        assertEquals(ChatLoadingState.ChatNeedRestore, own.chatLoadingState)
        // A chat of this source the server no longer has is removed; a new one comes in with its bot.
        assertNull(chats.getChatById(goneId))
        // r3 had no local row, so its bot type can only have come from the server record.
        assertEquals(ChatBotType.Gpt4Omni, chats.getChatByRemoteId("r3")!!.botType)
    }
}
