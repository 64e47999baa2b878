/*
 * Exercises GeniusDatabase as the Koin database module builds it. In the first test, a chat and a
 * message written on a fresh install are read back after the database is closed and Koin is
 * restarted. In the second, a database file written by hand at version 55 is opened through the
 * module and must come out upgraded, with its rows kept. start() reuses a running graph. restart()
 * and tearDown close the database before stopKoin, so the next graph opens the file again and no
 * test inherits an open database.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatMessageDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatsDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatLoadingStateDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ChatMessageDb

/** The database as the program's Koin module builds it: fresh, after a restart, and upgraded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeniusDatabaseTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * Reusing a running graph lets the two start() calls in the first test share one graph and one
     * database.
     */
    private fun start() = KoinPlatform.getKoinOrNull() ?: startKoin { androidContext(context); modules(koinDatabaseModule) }.koin

    private fun restart() {
        // The database is closed before Koin stops, so the graph that start() builds next opens
        // the file again instead of holding on to the first one.
        KoinPlatform.getKoin().get<GeniusDatabase>().close()
        stopKoin()
        start()
    }

    @After
    fun tearDown() {
        // getKoinOrNull keeps this from failing in a test that never started Koin.
        KoinPlatform.getKoinOrNull()?.get<GeniusDatabase>()?.close()
        stopKoin()
    }

    @Test
    fun chatSavedOnFreshInstallIsListedAfterRestart() = runBlocking {
        // createNewChat returns the new chat's row id, which the message below and every later
        // lookup use.
        val chatId = start().get<ChatsLocalDatasource>()
            .createNewChat(ChatType.CHAT, chatBotType = ChatBotType.Gpt4Omni, isIncognitoMode = false, chatName = "Hello")
        // The message goes in through the DAO directly, bound to the new chat by chatId.
        start().get<ChatMessageDao>().insertChatMessageWithData(
            ChatMessageDb(text = "Hi there", reasoningText = null, isAnswer = false, chatMessageStatus = ChatMessageStatusDb.Completed,
                createdAt = 3L, chatId = chatId, isContextMessage = true, isWebSearchWasUsed = false, isReasoningExpanded = false)
        )

        restart()

        val chats = KoinPlatform.getKoin().get<ChatsLocalDatasource>()
        // The chat is found as the last active chat of its type. After the reset below, the same
        // lookup by type returns nothing.
        val chat = chats.getLastActiveChatByChatType(ChatType.CHAT)!!
        assertEquals(chatId, chat.chatId)
        assertEquals("Hello", chat.title)
        assertEquals(ChatBotType.Gpt4Omni, chat.botType)
        // No source was passed to createNewChat, so LoggedInUser is the value the chat gets
        // without one.
        assertEquals(ChatSource.LoggedInUser, chat.chatSource)
        val messages = KoinPlatform.getKoin().get<ChatMessageDao>().getMessagesByChatId(chatId)
        assertEquals(listOf("Hi there"), messages.map { it.text })

        // A reset finishes the chat: it stays stored but is no longer the active one.
        chats.resetConversationById(chatId, null)
        // A reset finishes the chat without deleting it: the lookup by id below still returns its
        // title.
        assertNull(chats.getLastActiveChatIdByChatType(ChatType.CHAT))
        assertEquals("Hello", chats.getChatById(chatId)!!.title)
    }

    @Test
    fun databaseAtVersion55IsMigratedAndKeepsItsChats() = runBlocking {
        // Writes the database file under the name the module opens, before Koin starts. mkdirs
        // creates the databases folder in case it does not exist yet.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("GeniusDatabase.db").apply { parentFile?.mkdirs() }, null).use { db ->
            VERSION_55_SCHEMA.forEach(db::execSQL)
            // One chat row with remote id r7 and source local_storage. Version 55 has no loading
            // state or incognito column, so the upgrade must supply both.
            db.execSQL("INSERT INTO ChatDb (id, isFinished, chatType, createdAt, lastTimeOpened, isPinned, remoteChatId, chatSource) VALUES (7, 1, 'chat', 10, 20, 1, 'r7', 'local_storage')")
            // One answer in chat 7. The version 55 message table has no isHidden column, so that
            // value too must come from the upgrade.
            db.execSQL("INSERT INTO ChatMessageDb (text, isAnswer, chatMessageStatus, createdAt, chatId, isContextMessage, isWebSearch, isWebSearchV2WasUsed, isReasoningExpanded, chatMessageType, remoteMessageId) VALUES ('old answer', 1, 'completed', 11, 7, 1, 0, 0, 0, 'main_chat', 'm1')")
            // Setting the SQLite user_version to 55 makes Room treat the file as a version 55
            // database and run its migrations from there when it opens it.
            db.version = 55
        }

        // Koin starts here on the existing file, so the first DAO call below opens the old
        // database and runs the upgrade.
        val koin = start()
        // The chat is still found under the row id 7 given in the raw insert, so the upgrade kept
        // the row's id.
        val chat = koin.get<ChatsDao>().getChatById(7)!!.chat!!
        assertEquals("r7", chat.remoteChatId)
        // None is the loading state the upgraded row gets for a column that did not exist at
        // version 55.
        assertEquals(ChatLoadingStateDb.None, chat.chatLoadingState)
        // The old chat is not incognito after the upgrade, although no such value was written for
        // it.
        assertFalse(chat.isIncognitoChat)
        // The message is found by its chat id, so the link between the two tables still holds
        // after the upgrade.
        val message = koin.get<ChatMessageDao>().getLastChatMessage(7)!!
        assertEquals("old answer", message.text)
        // The old message is not hidden, the value given for a column it did not have.
        assertFalse(message.isHidden)
    }

    /**
     * Each string holds one statement, run in list order with execSQL on the raw file before Room
     * opens it.
     */
    private companion object {
        /** The tables as the steps up to version 55 (SchemaMigration) leave them. */
        val VERSION_55_SCHEMA = listOf(
            "CREATE TABLE `ChatDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isFinished` INTEGER NOT NULL, `chatType` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `lastTimeOpened` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `appearInHistory` INTEGER NOT NULL DEFAULT 1, remoteChatId TEXT NOT NULL DEFAULT '', chatTitle TEXT, remoteChatUpdatedAt INTEGER, chatSource TEXT NOT NULL DEFAULT 'local_storage')",
            "CREATE INDEX IF NOT EXISTS index_ChatDb_chatType_isFinished ON ChatDb(chatType, isFinished)",
            "CREATE INDEX index_ChatDb_remoteChatId ON ChatDb(remoteChatId)",
            "CREATE TABLE `ChatMessageDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `reasoningText` TEXT, `isAnswer` INTEGER NOT NULL, `chatMessageStatus` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `isContextMessage` INTEGER NOT NULL, `isWebSearch` INTEGER NOT NULL, `isWebSearchV2WasUsed` INTEGER NOT NULL, `isImageLiked` INTEGER, `isReasoningExpanded` INTEGER NOT NULL, `chatMessageType` TEXT NOT NULL, remoteMessageId TEXT NOT NULL DEFAULT '', FOREIGN KEY(`chatId`) REFERENCES `ChatDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_ChatMessageDb_createdAt` ON `ChatMessageDb` (`createdAt`)",
            "CREATE INDEX IF NOT EXISTS `index_ChatMessageDb_chatId` ON `ChatMessageDb` (`chatId`)",
            "CREATE INDEX index_ChatMessageDb_remoteMessageId ON ChatMessageDb(remoteMessageId)",
            "CREATE TABLE `ChatMetaDb` (`id` INTEGER NOT NULL, `bot_data_model` TEXT, `assistant_data_id` TEXT, `prompt_data_id` INTEGER, `photo_cases_data_type` TEXT, `storytelling_data_promptId` INTEGER, content_data_collectionSystemName TEXT DEFAULT NULL, content_data_folderId TEXT DEFAULT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `ChatDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE TABLE TaskDb (taskId TEXT NOT NULL PRIMARY KEY, status TEXT NOT NULL, type INTEGER NOT NULL, title TEXT, messageId INTEGER, isNotificationShown INTEGER NOT NULL DEFAULT 0, createdAtMillis INTEGER NOT NULL DEFAULT 0, hasDelay INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(messageId) REFERENCES ChatMessageDb(id) ON DELETE CASCADE)",
            "CREATE INDEX IF NOT EXISTS index_TaskDb_messageId ON TaskDb(messageId)",
            "CREATE INDEX IF NOT EXISTS index_TaskDb_isNotificationShown ON TaskDb(isNotificationShown)",
            "CREATE TABLE `FileAttachmentDb` (`id` TEXT NOT NULL, `messageId` INTEGER, `localPath` TEXT NOT NULL, `remoteUrl` TEXT, `fileId` TEXT, `prompt` TEXT, `fileName` TEXT, `fileSizeMb` REAL, `image_metadata_style` TEXT, `image_metadata_resolution` TEXT, `image_metadata_model` TEXT, `image_metadata_imageType` INTEGER, `image_metadata_imageSource` TEXT, `music_metadata_style` TEXT, `music_metadata_duration` INTEGER, `music_metadata_taskId` TEXT, syncState TEXT NOT NULL DEFAULT 'success', PRIMARY KEY(`id`), FOREIGN KEY(`messageId`) REFERENCES `ChatMessageDb`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
            "CREATE INDEX index_FileAttachmentDb_messageId ON FileAttachmentDb(messageId)",
            "CREATE TABLE `ChatLinkDb` (`id` TEXT NOT NULL, `messageId` INTEGER, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`messageId`) REFERENCES `ChatMessageDb`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
            "CREATE INDEX IF NOT EXISTS `index_ChatLinkDb_messageId` ON `ChatLinkDb` (`messageId`)",
            "CREATE TABLE `FollowUpQuestionDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `attachMessageId` INTEGER NOT NULL, `question` TEXT NOT NULL, `wasShown` INTEGER NOT NULL, FOREIGN KEY(`chatId`) REFERENCES `ChatDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_FollowUpQuestionDb_chatId` ON `FollowUpQuestionDb` (`chatId`)",
            "CREATE TABLE `CustomAssistantDb` (`id` TEXT NOT NULL, `avatar` TEXT NOT NULL, `behavior` TEXT NOT NULL, `relationship` TEXT NOT NULL, `color` TEXT NOT NULL, `prompt` TEXT NOT NULL, `index` INTEGER NOT NULL DEFAULT 0, isDelete INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
            "CREATE TABLE `ContentCollectionDb` (`systemName` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`systemName`))",
            "CREATE TABLE `FavoriteDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL)",
            "CREATE TABLE `PhotoCasesConfigDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL)",
            "CREATE TABLE RemotePromptDb (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL)",
            "CREATE TABLE RemoteImagePromptDb (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL)",
            "CREATE TABLE `SystemInstructionsDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL)",
            "CREATE TABLE `DiscoverConfigDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `type` TEXT NOT NULL)",
            "CREATE TABLE `AssistantsConfigDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL)",
        )
    }
}
