/*
 * Applies one step of a Room schema upgrade to a SQLite database. The step is chosen by the
 * version value, not by the from and to versions passed to the Migration base. Most steps add
 * columns or create tables. A few rebuild a table by creating a temp copy, moving every row across
 * in a cursor loop, dropping the old table, renaming the copy and re-creating its sessionId index.
 * Rows that carried an image url are split out through insertImage into ImagesDb, which a later
 * step copies into FileAttachmentDb and then drops. Several steps expect tables and columns that
 * earlier steps created.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.StorytellingMessageTypeDb
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.UUID

/**
 * from and to go straight to the Migration base, while version alone selects the block that
 * migrate runs. The pairing between a version range and the SQL applied is therefore set only by
 * whoever constructs each instance.
 */
class SchemaMigration(
    from: Int,
    to: Int,
    @JvmField val version: Int,
) : Migration(from, to) {
    /**
     * Runs the statements of one block against the given database, strictly in the order they are
     * written. An exception from any statement propagates out of migrate, with the earlier
     * statements of the block already executed on this connection.
     */
    override fun migrate(
        database: SupportSQLiteDatabase,
    ) {
        // No branch reads from or to, and a branch checks for existing tables only where its SQL
        // says IF NOT EXISTS. Running the same branch twice on one database therefore throws at
        // the first duplicate ALTER TABLE ADD COLUMN or plain CREATE.
        when (version) {
            // SQLite requires a non-null default when ALTER TABLE adds a NOT NULL column, so every
            // existing session starts with isPinned = 0.
            0 -> database.execSQL("ALTER TABLE ChatSessionDb ADD COLUMN isPinned INTEGER NOT NULL DEFAULT 0")
            1 -> {
                // Narrows ChatMessageDb to id, text and isAnswer by copying into a temp table,
                // dropping the original and renaming the copy. Any other column the old table had
                // is lost. The rename must come after the drop, because the ChatMessageDb name has
                // to be free first.
                database.appendAllChecked(
                    "CREATE TABLE ChatMessageDb_tmp (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT " +
                            "NULL, `text` TEXT NOT NULL, `isAnswer` INTEGER NOT NULL)",
                    "INSERT INTO ChatMessageDb_tmp (id, text, isAnswer) " +
                            "SELECT id, text, isAnswer FROM ChatMessageDb",
                    "DROP TABLE ChatMessageDb",
                    "ALTER TABLE ChatMessageDb_tmp RENAME TO ChatMessageDb"
                )
                // isCompleted is added only after the rebuild, because the temp table has no such
                // column. The default of 1 marks every existing chat and prompt message as
                // completed.
                database.execSQL("ALTER TABLE ChatMessageDb ADD COLUMN isCompleted INTEGER NOT NULL DEFAULT 1")
                database.execSQL("ALTER TABLE PromptMessageDb ADD COLUMN isCompleted INTEGER NOT NULL DEFAULT 1")
            }

            2 -> {
                // negativePrompt is nullable and has no default, so existing rows in all four
                // message tables read NULL for it.
                database.appendAllChecked(
                    "ALTER TABLE TextToImageMessageDb ADD COLUMN negativePrompt TEXT NULL",
                    "ALTER TABLE ChatMessageDb ADD COLUMN negativePrompt TEXT NULL",
                    "ALTER TABLE BotMessageDb ADD COLUMN negativePrompt TEXT NULL",
                    "ALTER TABLE AssistantMessageDb ADD COLUMN negativePrompt TEXT NULL",
                )
            }

            3 -> {
                // IF NOT EXISTS makes this a no-op when DocMasterMessageDb is already present. ON
                // DELETE CASCADE removes a session's messages together with its ChatSessionDb row,
                // as long as SQLite foreign key enforcement is on for the connection.
                database.execSQL("""CREATE TABLE IF NOT EXISTS `DocMasterMessageDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `isAnswer` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `isInternal` INTEGER NOT NULL, `notSent` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, `fileName` TEXT, `fileUrl` TEXT, `fileSizeMb` REAL, `fileId` TEXT, `filePrompt` TEXT, `isContextMessage` INTEGER NOT NULL, `isStopped` INTEGER NOT NULL, `isWelcome` INTEGER NOT NULL, FOREIGN KEY(`sessionId`) REFERENCES `ChatSessionDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )""")
                // The sessionId index serves per-session lookups and the cascade delete. Its name
                // follows the index_<table>_<column> pattern used for every sessionId index in
                // this file.
                database.execSQL("""CREATE INDEX IF NOT EXISTS `index_DocMasterMessageDb_sessionId` ON `DocMasterMessageDb` (`sessionId`)""")
            }

            4 -> {
                // itemId and itemType are free text with no foreign key, so deleting the item a
                // favorite points to does not remove the FavoriteDb row.
                database.execSQL("""CREATE TABLE IF NOT EXISTS `FavoriteDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL)""")
            }

            5 -> {
                // PhotoCasesSessionDb uses the session id as both primary key and foreign key, so
                // a session has at most one row and that row is deleted with the session. The
                // added flags start at 0 on every existing PhotoCasesMessageDb and ChatMessageDb
                // row.
                database.appendAllChecked(
                    "CREATE TABLE IF NOT EXISTS `PhotoCasesSessionDb` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `ChatSessionDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                    "ALTER TABLE PhotoCasesMessageDb ADD COLUMN isSystem INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE PhotoCasesMessageDb ADD COLUMN isInitial INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE ChatMessageDb ADD COLUMN isWebSearch INTEGER NOT NULL DEFAULT 0"
                )
                // This is the same kind of ALTER as the batch above, run on its own. Existing
                // WebSearchMessageDb rows start at isWebSearch = 0.
                database.execSQL("ALTER TABLE WebSearchMessageDb ADD COLUMN isWebSearch INTEGER NOT NULL DEFAULT 0")
            }

            6 -> {
                // The column `index` is back-quoted because INDEX is an SQL keyword. The isSystem
                // and isStopped columns added to AssistantMessageDb here are read by the
                // AssistantMessageDb copy later in this block, so these ALTERs must stay before
                // it.
                database.appendAllChecked(
                    "CREATE TABLE IF NOT EXISTS `CustomAssistantDb` (`id` TEXT NOT NULL, `avatar` TEXT NOT NULL, `behavior` TEXT NOT NULL, `relationship` TEXT NOT NULL, `color` TEXT NOT NULL, `prompt` TEXT NOT NULL, `index` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
                    "ALTER TABLE AssistantMessageDb ADD COLUMN isSystem INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE AssistantMessageDb ADD COLUMN isStopped INTEGER NOT NULL DEFAULT 0",
                    "CREATE TABLE IF NOT EXISTS `PhotoCasesConfigDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL)"
                )

                // Existing photo-case messages start with isWelcome = 0.
                database.execSQL("ALTER TABLE PhotoCasesMessageDb ADD COLUMN isWelcome INTEGER NOT NULL DEFAULT 0")

                // ImagesDb is created without IF NOT EXISTS, so this throws if the table already
                // exists. It must exist before the copy loops below, because insertImage writes
                // one row into it for each migrated message that has an image url.
                database.execSQL(
                    """
        CREATE TABLE `ImagesDb` (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            `uuid` TEXT NOT NULL,
            `imageUrl` TEXT NOT NULL,
            `fileId` TEXT,
            `imagePrompt` TEXT,
            `style` TEXT,
            `resolution` TEXT
        )
        """
                )

                // The temp table replaces the three image columns imageUrl, fileId and imagePrompt
                // with one nullable imagesUUID. That column holds the uuid of a row in ImagesDb.
                database.execSQL(
                    """
        CREATE TABLE `TextToImageMessageTemp` (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            `text` TEXT NOT NULL,
            `isAnswer` INTEGER NOT NULL,
            `isCompleted` INTEGER NOT NULL,
            `imagesUUID` TEXT,
            `notSent` INTEGER NOT NULL,
            `createdAt` INTEGER NOT NULL,
            `sessionId` INTEGER NOT NULL,
            `isLogo` INTEGER NOT NULL,
            `isWelcome` INTEGER NOT NULL,
            `negativePrompt` TEXT,
            FOREIGN KEY (`sessionId`) REFERENCES `ChatSessionDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
        )
        """
                )

                // The loop reads columns by position, so each getX index below must match the
                // order of this SELECT. Adding or moving a column here means renumbering the
                // reads.
                val cursor = database.query(
                    """    
        SELECT `id`, `text`, `isAnswer`, `isCompleted`, `imageUrl`, `fileId`, `imagePrompt`, `notSent`, `createdAt`, `sessionId`, 
        `isLogo`, `isWelcome`, `negativePrompt` 
        FROM `TextToImageMessageDb`
        """
                )

                // Each old row is written to the temp table under its original id, so ids
                // referenced elsewhere still point to the same message. The inserts go to a
                // different table from the one the cursor is reading.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val text = cursor.getString(1)
                    val isAnswer = cursor.getInt(2)
                    val isCompleted = cursor.getInt(3)
                    val imageUrl = cursor.getString(4)
                    val fileId = cursor.getString(5)
                    val imagePrompt = cursor.getString(6)
                    val notSent = cursor.getInt(7)
                    val createdAt = cursor.getLong(8)
                    val sessionId = cursor.getLong(9)
                    val isLogo = cursor.getInt(10)
                    val isWelcome = cursor.getInt(11)
                    val negativePrompt = cursor.getString(12)

                    // An empty imageUrl yields null and inserts nothing. A url such as "a.png"
                    // adds one ImagesDb row, and that row's uuid is stored as this message's
                    // imagesUUID.
                    val newUUID = insertImage(database, imageUrl, fileId, imagePrompt)

                    // The eleven placeholders are bound by position to the eleven values in
                    // arrayOf. newUUID is fifth, matching the imagesUUID column.
                    database.execSQL(
                        """
            INSERT INTO `TextToImageMessageTemp` (`id`, `text`, `isAnswer`, `isCompleted`, `imagesUUID`, `notSent`, `createdAt`, 
            `sessionId`, `isLogo`, `isWelcome`, `negativePrompt`)
            VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """,
                        arrayOf(
                            id, text, isAnswer, isCompleted, newUUID, notSent, createdAt,
                            sessionId, isLogo, isWelcome, negativePrompt
                        )
                    )
                }

                // SQLite refuses to drop a table while a statement is still reading it, so the
                // cursor is closed before the DROP below.
                cursor.close()

                database.execSQL("DROP TABLE `TextToImageMessageDb`")
                // Once TextToImageMessageDb is dropped, the rename gives the temp table the old
                // name, so code that uses TextToImageMessageDb now sees the new columns.
                database.execSQL("ALTER TABLE `TextToImageMessageTemp` RENAME TO `TextToImageMessageDb`")
                // Dropping the old table also removed its indexes, so the sessionId index is
                // created again. It has no IF NOT EXISTS, so the index name must be free at this
                // point.
                database.execSQL("CREATE INDEX `index_TextToImageMessageDb_sessionId` ON `TextToImageMessageDb`(`sessionId`)")

                // The same rebuild for AssistantMessageDb. It carries over isSystem and isStopped,
                // which were added earlier in this block, and replaces the image columns with
                // imagesUUID.
                database.execSQL(
                    """
        CREATE TABLE `AssistantMessageTemp` (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            `text` TEXT NOT NULL,
            `isAnswer` INTEGER NOT NULL,
            `assistantId` TEXT NOT NULL,
            `isAssistantContent` INTEGER NOT NULL,
            `isCompleted` INTEGER NOT NULL,
            `isInternal` INTEGER NOT NULL,
            `notSent` INTEGER NOT NULL,
            `createdAt` INTEGER NOT NULL,
            `isFinished` INTEGER NOT NULL,
            `taskId` TEXT NOT NULL,
            `isWaitingMessage` INTEGER NOT NULL,
            `sessionId` INTEGER NOT NULL,
            `imagesUUID` TEXT,
            `isContextMessage` INTEGER NOT NULL,
            `isWelcome` INTEGER NOT NULL,
            `negativePrompt` TEXT,
            `isSystem` INTEGER NOT NULL,
            `isStopped` INTEGER NOT NULL,
            FOREIGN KEY (`sessionId`) REFERENCES `ChatSessionDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
        )
        """
                )

                // Twenty-one columns are read. imageUrl, fileId and imagePrompt at positions 13 to
                // 15 are passed to insertImage and are not copied themselves.
                val cursorAssistant = database.query(
                    """
        SELECT `id`, `text`, `isAnswer`, `assistantId`, `isAssistantContent`, `isCompleted`, `isInternal`, `notSent`, `createdAt`, 
        `isFinished`, `taskId`, `isWaitingMessage`, `sessionId`, `imageUrl`, `fileId`, `imagePrompt`, `isContextMessage`, `isWelcome`, 
        `negativePrompt`, `isSystem`, `isStopped`
        FROM `AssistantMessageDb`
        """
                )

                while (cursorAssistant.moveToNext()) {
                    val id = cursorAssistant.getLong(0)
                    val text = cursorAssistant.getString(1)
                    val isAnswer = cursorAssistant.getInt(2)
                    val assistantId = cursorAssistant.getString(3)
                    val isAssistantContent = cursorAssistant.getInt(4)
                    val isCompleted = cursorAssistant.getInt(5)
                    val isInternal = cursorAssistant.getInt(6)
                    val notSent = cursorAssistant.getInt(7)
                    val createdAt = cursorAssistant.getLong(8)
                    val isFinished = cursorAssistant.getInt(9)
                    val taskId = cursorAssistant.getString(10)
                    val isWaitingMessage = cursorAssistant.getInt(11)
                    val sessionId = cursorAssistant.getLong(12)
                    val imageUrl = cursorAssistant.getString(13)
                    val fileId = cursorAssistant.getString(14)
                    val imagePrompt = cursorAssistant.getString(15)
                    val isContextMessage = cursorAssistant.getInt(16)
                    val isWelcome = cursorAssistant.getInt(17)
                    val negativePrompt = cursorAssistant.getString(18)
                    val isSystem = cursorAssistant.getInt(19)
                    val isStopped = cursorAssistant.getInt(20)

                    // The three image values go into one ImagesDb row. An empty url leaves
                    // imagesUUID NULL for this message.
                    val newUUID = insertImage(database, imageUrl, fileId, imagePrompt)

                    // Nineteen placeholders: the twenty-one values read, minus the three image
                    // columns, plus newUUID in the imagesUUID position.
                    database.execSQL(
                        """
            INSERT INTO `AssistantMessageTemp` (`id`, `text`, `isAnswer`, `assistantId`, `isAssistantContent`, `isCompleted`, 
            `isInternal`, `notSent`, `createdAt`, `isFinished`, `taskId`, `isWaitingMessage`, `sessionId`, `imagesUUID`, 
            `isContextMessage`, `isWelcome`, `negativePrompt`, `isSystem`, `isStopped`)
            VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """,
                        arrayOf(
                            id, text, isAnswer, assistantId, isAssistantContent, isCompleted, isInternal, notSent, createdAt,
                            isFinished, taskId, isWaitingMessage, sessionId, newUUID, isContextMessage, isWelcome, negativePrompt,
                            isSystem, isStopped
                        )
                    )
                }

                // The cursor is closed before AssistantMessageDb is dropped, for the same reason
                // as the first copy.
                cursorAssistant.close()

                database.execSQL("DROP TABLE `AssistantMessageDb`")
                database.execSQL("ALTER TABLE `AssistantMessageTemp` RENAME TO `AssistantMessageDb`")
                // This re-creates the sessionId index that was dropped with the old
                // AssistantMessageDb.
                database.execSQL("CREATE INDEX `index_AssistantMessageDb_sessionId` ON `AssistantMessageDb`(`sessionId`)")

                // The same rebuild for BotMessageDb. It keeps negativePrompt, which block 2 added
                // to this table.
                database.execSQL(
                    """
        CREATE TABLE `BotMessageTemp` (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            `text` TEXT NOT NULL,
            `isAnswer` INTEGER NOT NULL,
            `isCompleted` INTEGER NOT NULL,
            `isInternal` INTEGER NOT NULL,
            `notSent` INTEGER NOT NULL,
            `createdAt` INTEGER NOT NULL,
            `sessionId` INTEGER NOT NULL,
            `isFinished` INTEGER NOT NULL,
            `imagesUUID` TEXT,
            `isContextMessage` INTEGER NOT NULL,
            `isStopped` INTEGER NOT NULL,
            `isWelcome` INTEGER NOT NULL,
            `negativePrompt` TEXT,
            FOREIGN KEY (`sessionId`) REFERENCES `ChatSessionDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
        )
        """
                )

                // Sixteen columns are read. The fourteen-column insert below drops the three image
                // columns and adds imagesUUID.
                val cursorBot = database.query(
                    """
        SELECT `id`, `text`, `isAnswer`, `isCompleted`, `isInternal`, `notSent`, `createdAt`, `sessionId`, `isFinished`, `imageUrl`, 
        `fileId`, `imagePrompt`, `isContextMessage`, `isStopped`, `isWelcome`, `negativePrompt` 
        FROM `BotMessageDb`
        """
                )

                while (cursorBot.moveToNext()) {
                    val id = cursorBot.getLong(0)
                    val text = cursorBot.getString(1)
                    val isAnswer = cursorBot.getInt(2)
                    val isCompleted = cursorBot.getInt(3)
                    val isInternal = cursorBot.getInt(4)
                    val notSent = cursorBot.getInt(5)
                    val createdAt = cursorBot.getLong(6)
                    val sessionId = cursorBot.getLong(7)
                    val isFinished = cursorBot.getInt(8)
                    val imageUrl = cursorBot.getString(9)
                    val fileId = cursorBot.getString(10)
                    val imagePrompt = cursorBot.getString(11)
                    val isContextMessage = cursorBot.getInt(12)
                    val isStopped = cursorBot.getInt(13)
                    val isWelcome = cursorBot.getInt(14)
                    val negativePrompt = cursorBot.getString(15)

                    // Bot messages carry fileId and imagePrompt, so all three image values reach
                    // ImagesDb.
                    val newUUID = insertImage(database, imageUrl, fileId, imagePrompt)

                    database.execSQL(
                        """
            INSERT INTO `BotMessageTemp` (`id`, `text`, `isAnswer`, `isCompleted`, `isInternal`, `notSent`, `createdAt`, `sessionId`, 
            `isFinished`, `imagesUUID`, `isContextMessage`, `isStopped`, `isWelcome`, `negativePrompt`)
            VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """,
                        arrayOf(
                            id, text, isAnswer, isCompleted, isInternal, notSent, createdAt, sessionId,
                            isFinished, newUUID, isContextMessage, isStopped, isWelcome, negativePrompt
                        )
                    )
                }

                // The cursor is closed before BotMessageDb is dropped.
                cursorBot.close()

                database.execSQL("DROP TABLE `BotMessageDb`")
                database.execSQL("ALTER TABLE `BotMessageTemp` RENAME TO `BotMessageDb`")
                // This re-creates the sessionId index that was dropped with the old BotMessageDb.
                database.execSQL("CREATE INDEX `index_BotMessageDb_sessionId` ON `BotMessageDb`(`sessionId`)")

                // The same rebuild for ChatMessageDb. It keeps isClusterized and isWebSearch, the
                // latter added in block 5.
                database.execSQL(
                    """
        CREATE TABLE `ChatMessageTemp` (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            `text` TEXT NOT NULL,
            `isAnswer` INTEGER NOT NULL,
            `isCompleted` INTEGER NOT NULL,
            `isInternal` INTEGER NOT NULL,
            `notSent` INTEGER NOT NULL,
            `createdAt` INTEGER NOT NULL,
            `sessionId` INTEGER NOT NULL,
            `isFinished` INTEGER NOT NULL,
            `imagesUUID` TEXT,
            `isContextMessage` INTEGER NOT NULL,
            `isStopped` INTEGER NOT NULL,
            `isClusterized` INTEGER NOT NULL,
            `isWelcome` INTEGER NOT NULL,
            `negativePrompt` TEXT,
            `isWebSearch` INTEGER NOT NULL,
            FOREIGN KEY (`sessionId`) REFERENCES `ChatSessionDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
        )
        """
                )

                // Eighteen columns are read and sixteen are written. The three image columns
                // become one imagesUUID.
                val cursorChat = database.query(
                    """
        SELECT `id`, `text`, `isAnswer`, `isCompleted`, `isInternal`, `notSent`, `createdAt`, `sessionId`, `isFinished`, `imageUrl`, 
        `fileId`, `imagePrompt`, `isContextMessage`, `isStopped`, `isClusterized`, `isWelcome`, `negativePrompt`, `isWebSearch` 
        FROM `ChatMessageDb`
        """
                )

                while (cursorChat.moveToNext()) {
                    val id = cursorChat.getLong(0)
                    val text = cursorChat.getString(1)
                    val isAnswer = cursorChat.getInt(2)
                    val isCompleted = cursorChat.getInt(3)
                    val isInternal = cursorChat.getInt(4)
                    val notSent = cursorChat.getInt(5)
                    val createdAt = cursorChat.getLong(6)
                    val sessionId = cursorChat.getLong(7)
                    val isFinished = cursorChat.getInt(8)
                    val imageUrl = cursorChat.getString(9)
                    val fileId = cursorChat.getString(10)
                    val imagePrompt = cursorChat.getString(11)
                    val isContextMessage = cursorChat.getInt(12)
                    val isStopped = cursorChat.getInt(13)
                    val isClusterized = cursorChat.getInt(14)
                    val isWelcome = cursorChat.getInt(15)
                    val negativePrompt = cursorChat.getString(16)
                    val isWebSearch = cursorChat.getInt(17)

                    // A chat message with an image url gets its own ImagesDb row. Without one,
                    // imagesUUID is NULL.
                    val newUUID = insertImage(database, imageUrl, fileId, imagePrompt)

                    database.execSQL(
                        """
            INSERT INTO `ChatMessageTemp` (`id`, `text`, `isAnswer`, `isCompleted`, `isInternal`, `notSent`, `createdAt`, `sessionId`, 
            `isFinished`, `imagesUUID`, `isContextMessage`, `isStopped`, `isClusterized`, `isWelcome`, `negativePrompt`, `isWebSearch`)
            VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """,
                        arrayOf(
                            id, text, isAnswer, isCompleted, isInternal, notSent, createdAt, sessionId,
                            isFinished, newUUID, isContextMessage, isStopped, isClusterized, isWelcome,
                            negativePrompt, isWebSearch
                        )
                    )
                }

                // The cursor is closed before ChatMessageDb is dropped.
                cursorChat.close()

                database.execSQL("DROP TABLE `ChatMessageDb`")
                database.execSQL("ALTER TABLE `ChatMessageTemp` RENAME TO `ChatMessageDb`")
                // This re-creates the sessionId index that was dropped with the old ChatMessageDb.
                database.execSQL("CREATE INDEX `index_ChatMessageDb_sessionId` ON `ChatMessageDb`(`sessionId`)")

                // The same rebuild for StorytellingMessageDb. That table has only imageUrl as its
                // image column, and it is replaced by imagesUUID.
                database.execSQL(
                    """
        CREATE TABLE `StorytellingMessageTemp` (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            `text` TEXT NOT NULL,
            `isAnswer` INTEGER NOT NULL,
            `promptId` INTEGER NOT NULL,
            `isPromptContent` INTEGER NOT NULL,
            `isCompleted` INTEGER NOT NULL,
            `isInternal` INTEGER NOT NULL,
            `notSent` INTEGER NOT NULL,
            `createdAt` INTEGER NOT NULL,
            `sessionId` INTEGER NOT NULL,
            `isFinished` INTEGER NOT NULL,
            `isStopped` INTEGER NOT NULL,
            `type` INTEGER NOT NULL,
            `imagesUUID` TEXT,
            `chapterTitle` TEXT NOT NULL,
            `chapterText` TEXT NOT NULL,
            `isWelcome` INTEGER NOT NULL,
            FOREIGN KEY (`sessionId`) REFERENCES `ChatSessionDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
        )
        """
                )

                // Seventeen columns are read, and seventeen are written, with imagesUUID taking
                // imageUrl's place.
                val cursorStorytelling = database.query(
                    """
        SELECT `id`, `text`, `isAnswer`, `promptId`, `isPromptContent`, `isCompleted`, `isInternal`, `notSent`, `createdAt`, `sessionId`, 
        `isFinished`, `isStopped`, `type`, `imageUrl`, `chapterTitle`, `chapterText`, `isWelcome` 
        FROM `StorytellingMessageDb`
        """
                )

                while (cursorStorytelling.moveToNext()) {
                    val id = cursorStorytelling.getLong(0)
                    val text = cursorStorytelling.getString(1)
                    val isAnswer = cursorStorytelling.getInt(2)
                    val promptId = cursorStorytelling.getLong(3)
                    val isPromptContent = cursorStorytelling.getInt(4)
                    val isCompleted = cursorStorytelling.getInt(5)
                    val isInternal = cursorStorytelling.getInt(6)
                    val notSent = cursorStorytelling.getInt(7)
                    val createdAt = cursorStorytelling.getLong(8)
                    val sessionId = cursorStorytelling.getLong(9)
                    val isFinished = cursorStorytelling.getInt(10)
                    val isStopped = cursorStorytelling.getInt(11)
                    val type = cursorStorytelling.getInt(12)
                    val imageUrl = cursorStorytelling.getString(13)
                    val chapterTitle = cursorStorytelling.getString(14)
                    val chapterText = cursorStorytelling.getString(15)
                    val isWelcome = cursorStorytelling.getInt(16)

                    // Storytelling rows have no fileId or prompt, so insertImage receives null for
                    // both. The ImagesDb row holds only the url.
                    val newUUID = insertImage(database, imageUrl, null, null)

                    database.execSQL(
                        """
            INSERT INTO `StorytellingMessageTemp` (`id`, `text`, `isAnswer`, `promptId`, `isPromptContent`, `isCompleted`, `isInternal`, `notSent`, `createdAt`, `sessionId`, `isFinished`, `isStopped`, `type`, `imagesUUID`, `chapterTitle`, `chapterText`, `isWelcome`)
            VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """,
                        arrayOf(
                            id, text, isAnswer, promptId, isPromptContent, isCompleted, isInternal, notSent,
                            createdAt, sessionId, isFinished, isStopped, type, newUUID, chapterTitle, chapterText, isWelcome
                        )
                    )
                }

                // The cursor is closed before StorytellingMessageDb is dropped.
                cursorStorytelling.close()

                database.execSQL("DROP TABLE `StorytellingMessageDb`")
                database.execSQL("ALTER TABLE `StorytellingMessageTemp` RENAME TO `StorytellingMessageDb`")
                // This re-creates the sessionId index for the renamed storytelling table.
                database.execSQL("CREATE INDEX `index_StorytellingMessageDb_sessionId` ON `StorytellingMessageDb`(`sessionId`)")
            }

            7 -> {
                // Adds isDailyLimitsMessage with default 0 to twelve message tables across the
                // three batches. Splitting the batches between appendAllChecked and
                // appendFourStrings changes nothing, since both helpers run each statement through
                // execSQL in order.
                database.appendAllChecked(
                    "ALTER TABLE ChatMessageDb ADD COLUMN isDailyLimitsMessage INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE AssistantMessageDb ADD COLUMN isDailyLimitsMessage INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE BotMessageDb ADD COLUMN isDailyLimitsMessage INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE DocMasterMessageDb ADD COLUMN isDailyLimitsMessage INTEGER NOT NULL DEFAULT 0",
                )
                // The second batch of four tables. It is still run one statement at a time, in the
                // order written.
                database.appendFourStrings(
                    "ALTER TABLE OcrChatMessageDb ADD COLUMN isDailyLimitsMessage INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE PdfSummarizationMessageDb ADD COLUMN isDailyLimitsMessage INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE PhotoCasesMessageDb ADD COLUMN isDailyLimitsMessage INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE PromptMessageDb ADD COLUMN isDailyLimitsMessage INTEGER NOT NULL DEFAULT 0",
                )
                // The last four tables. DocMasterMessageDb and the other nine tables named above
                // must already exist, or the ALTER for the missing table throws.
                database.appendFourStrings(
                    "ALTER TABLE StorytellingMessageDb ADD COLUMN isDailyLimitsMessage INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE TextToImageMessageDb ADD COLUMN isDailyLimitsMessage INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE UrlSummarizationMessageDb ADD COLUMN isDailyLimitsMessage INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE WebSearchMessageDb ADD COLUMN isDailyLimitsMessage INTEGER NOT NULL DEFAULT 0"
                )
            }

            // Rebuilds six message tables in the copy, drop and rename style to add a NOT NULL
            // isContextMessage derived from isDailyLimitsMessage. Block 7 must already have added
            // isDailyLimitsMessage to each of them.
            8 -> {
                // UrlSummarizationMessageDb
                database.execSQL(
                    """
        CREATE TABLE `UrlSummarizationMessageDbTemp` (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            `text` TEXT NOT NULL,
            `isAnswer` INTEGER NOT NULL,
            `isCompleted` INTEGER NOT NULL,
            `isInternal` INTEGER NOT NULL,
            `notSent` INTEGER NOT NULL,
            `createdAt` INTEGER NOT NULL,
            `sessionId` INTEGER NOT NULL,
            `isFinished` INTEGER NOT NULL,
            `isStopped` INTEGER NOT NULL,
            `isDailyLimitsMessage` INTEGER NOT NULL,
            `isContextMessage` INTEGER NOT NULL,
            FOREIGN KEY (`sessionId`) REFERENCES `ChatSessionDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
        )
        """
                )

                // Eleven columns are read. isContextMessage does not exist in the old
                // UrlSummarizationMessageDb and is computed per row instead.
                val urlCursor = database.query(
                    """
        SELECT `id`, `text`, `isAnswer`, `isCompleted`, `isInternal`, `notSent`, `createdAt`, `sessionId`, `isFinished`, 
        `isStopped`, `isDailyLimitsMessage` 
        FROM `UrlSummarizationMessageDb`
        """
                )

                while (urlCursor.moveToNext()) {
                    val id = urlCursor.getLong(0)
                    val text = urlCursor.getString(1)
                    val isAnswer = urlCursor.getInt(2)
                    val isCompleted = urlCursor.getInt(3)
                    val isInternal = urlCursor.getInt(4)
                    val notSent = urlCursor.getInt(5)
                    val createdAt = urlCursor.getLong(6)
                    val sessionId = urlCursor.getLong(7)
                    val isFinished = urlCursor.getInt(8)
                    val isStopped = urlCursor.getInt(9)
                    val isDailyLimitsMessage = urlCursor.getInt(10)
                    // isContextMessage is 0 only when the limits flag is exactly 1. A flag of 0,
                    // or any other stored number such as 2, gives 1.
                    val isContextMessage = if (isDailyLimitsMessage == 1) 0 else 1

                    // Twelve placeholders: the eleven values read plus the derived
                    // isContextMessage, in the same order as the column list.
                    database.execSQL(
                        """
            INSERT INTO `UrlSummarizationMessageDbTemp` (`id`, `text`, `isAnswer`, `isCompleted`, `isInternal`, `notSent`, `createdAt`, `sessionId`, 
            `isFinished`, `isStopped`, `isDailyLimitsMessage`, `isContextMessage`)
            VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """,
                        arrayOf(
                            id, text, isAnswer, isCompleted, isInternal, notSent, createdAt, sessionId,
                            isFinished, isStopped, isDailyLimitsMessage, isContextMessage
                        )
                    )
                }

                // The cursor is closed before UrlSummarizationMessageDb is dropped and replaced by
                // its temp copy.
                urlCursor.close()

                database.execSQL("DROP TABLE `UrlSummarizationMessageDb`")
                database.execSQL("ALTER TABLE `UrlSummarizationMessageDbTemp` RENAME TO `UrlSummarizationMessageDb`")
                // This re-creates the sessionId index that was dropped with the old
                // UrlSummarizationMessageDb.
                database.execSQL("CREATE INDEX `index_UrlSummarizationMessageDb_sessionId` ON `UrlSummarizationMessageDb`(`sessionId`)")

                // PdfSummarizationMessageDb
                database.execSQL(
                    """
        CREATE TABLE `PdfSummarizationMessageDbTemp` (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            `text` TEXT NOT NULL,
            `isAnswer` INTEGER NOT NULL,
            `isCompleted` INTEGER NOT NULL,
            `isInternal` INTEGER NOT NULL,
            `notSent` INTEGER NOT NULL,
            `createdAt` INTEGER NOT NULL,
            `sessionId` INTEGER NOT NULL,
            `isFinished` INTEGER NOT NULL,
            `isStopped` INTEGER NOT NULL,
            `isDailyLimitsMessage` INTEGER NOT NULL,
            `isContextMessage` INTEGER NOT NULL,
            FOREIGN KEY (`sessionId`) REFERENCES `ChatSessionDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
        )
        """
                )

                // PdfSummarizationMessageDb has the same columns as the url table, so the reads
                // and the derived flag match that loop.
                val pdfCursor = database.query(
                    """
        SELECT `id`, `text`, `isAnswer`, `isCompleted`, `isInternal`, `notSent`, `createdAt`, `sessionId`, `isFinished`, 
        `isStopped`, `isDailyLimitsMessage` 
        FROM `PdfSummarizationMessageDb`
        """
                )

                while (pdfCursor.moveToNext()) {
                    val id = pdfCursor.getLong(0)
                    val text = pdfCursor.getString(1)
                    val isAnswer = pdfCursor.getInt(2)
                    val isCompleted = pdfCursor.getInt(3)
                    val isInternal = pdfCursor.getInt(4)
                    val notSent = pdfCursor.getInt(5)
                    val createdAt = pdfCursor.getLong(6)
                    val sessionId = pdfCursor.getLong(7)
                    val isFinished = pdfCursor.getInt(8)
                    val isStopped = pdfCursor.getInt(9)
                    val isDailyLimitsMessage = pdfCursor.getInt(10)
                    // This uses the same rule as the url table: a limits message gets
                    // isContextMessage 0, and every other row gets 1.
                    val isContextMessage = if (isDailyLimitsMessage == 1) 0 else 1

                    database.execSQL(
                        """
            INSERT INTO `PdfSummarizationMessageDbTemp` (`id`, `text`, `isAnswer`, `isCompleted`, `isInternal`, `notSent`, `createdAt`, `sessionId`, 
            `isFinished`, `isStopped`, `isDailyLimitsMessage`, `isContextMessage`)
            VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """,
                        arrayOf(
                            id, text, isAnswer, isCompleted, isInternal, notSent, createdAt, sessionId,
                            isFinished, isStopped, isDailyLimitsMessage, isContextMessage
                        )
                    )
                }

                // The cursor is closed before PdfSummarizationMessageDb is dropped.
                pdfCursor.close()

                database.execSQL("DROP TABLE `PdfSummarizationMessageDb`")
                database.execSQL("ALTER TABLE `PdfSummarizationMessageDbTemp` RENAME TO `PdfSummarizationMessageDb`")
                // This re-creates the sessionId index that was dropped with the old
                // PdfSummarizationMessageDb.
                database.execSQL("CREATE INDEX `index_PdfSummarizationMessageDb_sessionId` ON `PdfSummarizationMessageDb`(`sessionId`)")

                // OcrChatMessageDb
                database.execSQL(
                    """
        CREATE TABLE `OcrChatMessageDbTemp` (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            `text` TEXT NOT NULL,
            `isAnswer` INTEGER NOT NULL,
            `isCompleted` INTEGER NOT NULL,
            `isInternal` INTEGER NOT NULL,
            `notSent` INTEGER NOT NULL,
            `createdAt` INTEGER NOT NULL,
            `sessionId` INTEGER NOT NULL,
            `isFinished` INTEGER NOT NULL,
            `isStopped` INTEGER NOT NULL,
            `isWelcome` INTEGER NOT NULL,
            `isDailyLimitsMessage` INTEGER NOT NULL,
            `isContextMessage` INTEGER NOT NULL,
            FOREIGN KEY (`sessionId`) REFERENCES `ChatSessionDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
        )
        """
                )

                // OcrChatMessageDb also carries isWelcome, so the limits flag sits at position 11
                // here rather than 10.
                val ocrCursor = database.query(
                    """
        SELECT `id`, `text`, `isAnswer`, `isCompleted`, `isInternal`, `notSent`, `createdAt`, `sessionId`, `isFinished`, 
        `isStopped`, `isWelcome`, `isDailyLimitsMessage` 
        FROM `OcrChatMessageDb`
        """
                )

                while (ocrCursor.moveToNext()) {
                    val id = ocrCursor.getLong(0)
                    val text = ocrCursor.getString(1)
                    val isAnswer = ocrCursor.getInt(2)
                    val isCompleted = ocrCursor.getInt(3)
                    val isInternal = ocrCursor.getInt(4)
                    val notSent = ocrCursor.getInt(5)
                    val createdAt = ocrCursor.getLong(6)
                    val sessionId = ocrCursor.getLong(7)
                    val isFinished = ocrCursor.getInt(8)
                    val isStopped = ocrCursor.getInt(9)
                    val isWelcome = ocrCursor.getInt(10)
                    val isDailyLimitsMessage = ocrCursor.getInt(11)
                    // isContextMessage is derived from the flag read at position 11.
                    val isContextMessage = if (isDailyLimitsMessage == 1) 0 else 1

                    database.execSQL(
                        """
            INSERT INTO `OcrChatMessageDbTemp` (`id`, `text`, `isAnswer`, `isCompleted`, `isInternal`, `notSent`, `createdAt`, `sessionId`, 
            `isFinished`, `isStopped`, `isWelcome`, `isDailyLimitsMessage`, `isContextMessage`)
            VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """,
                        arrayOf(
                            id, text, isAnswer, isCompleted, isInternal, notSent, createdAt, sessionId,
                            isFinished, isStopped, isWelcome, isDailyLimitsMessage, isContextMessage
                        )
                    )
                }

                // The cursor is closed before OcrChatMessageDb is dropped.
                ocrCursor.close()

                database.execSQL("DROP TABLE `OcrChatMessageDb`")
                database.execSQL("ALTER TABLE `OcrChatMessageDbTemp` RENAME TO `OcrChatMessageDb`")
                // This re-creates the sessionId index that was dropped with the old
                // OcrChatMessageDb.
                database.execSQL("CREATE INDEX `index_OcrChatMessageDb_sessionId` ON `OcrChatMessageDb`(`sessionId`)")

                // PhotoCasesMessageDb
                database.execSQL(
                    """
        CREATE TABLE `PhotoCasesMessageDbTemp` (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            `text` TEXT NOT NULL,
            `imageUri` TEXT NOT NULL,
            `isAnswer` INTEGER NOT NULL,
            `isCompleted` INTEGER NOT NULL,
            `isInternal` INTEGER NOT NULL,
            `notSent` INTEGER NOT NULL,
            `createdAt` INTEGER NOT NULL,
            `sessionId` INTEGER NOT NULL,
            `isFinished` INTEGER NOT NULL,
            `isStopped` INTEGER NOT NULL,
            `isInitial` INTEGER NOT NULL,
            `isSystem` INTEGER NOT NULL,
            `isWelcome` INTEGER NOT NULL,
            `isDailyLimitsMessage` INTEGER NOT NULL,
            `isContextMessage` INTEGER NOT NULL,
            FOREIGN KEY (`sessionId`) REFERENCES `ChatSessionDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
        )
        """
                )

                // PhotoCasesMessageDb keeps imageUri as a NOT NULL text column. isInitial,
                // isSystem and isWelcome come from blocks 5 and 6.
                val photoCursor = database.query(
                    """
        SELECT `id`, `text`, `imageUri`, `isAnswer`, `isCompleted`, `isInternal`, `notSent`, `createdAt`, `sessionId`, `isFinished`, 
        `isStopped`, `isInitial`, `isSystem`, `isWelcome`, `isDailyLimitsMessage` 
        FROM `PhotoCasesMessageDb`
        """
                )

                while (photoCursor.moveToNext()) {
                    val id = photoCursor.getLong(0)
                    val text = photoCursor.getString(1)
                    val imageUri = photoCursor.getString(2)
                    val isAnswer = photoCursor.getInt(3)
                    val isCompleted = photoCursor.getInt(4)
                    val isInternal = photoCursor.getInt(5)
                    val notSent = photoCursor.getInt(6)
                    val createdAt = photoCursor.getLong(7)
                    val sessionId = photoCursor.getLong(8)
                    val isFinished = photoCursor.getInt(9)
                    val isStopped = photoCursor.getInt(10)
                    val isInitial = photoCursor.getInt(11)
                    val isSystem = photoCursor.getInt(12)
                    val isWelcome = photoCursor.getInt(13)
                    val isDailyLimitsMessage = photoCursor.getInt(14)
                    // isContextMessage is derived from the flag at position 14 by the same rule:
                    // only a value of 1 gives 0.
                    val isContextMessage = if (isDailyLimitsMessage == 1) 0 else 1

                    database.execSQL(
                        """
            INSERT INTO `PhotoCasesMessageDbTemp` (`id`, `text`, `imageUri`, `isAnswer`, `isCompleted`, `isInternal`, `notSent`, `createdAt`, `sessionId`, 
            `isFinished`, `isStopped`, `isInitial`, `isSystem`, `isWelcome`, `isDailyLimitsMessage`, `isContextMessage`)
            VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """,
                        arrayOf(
                            id, text, imageUri, isAnswer, isCompleted, isInternal, notSent, createdAt,
                            sessionId, isFinished, isStopped, isInitial, isSystem, isWelcome,
                            isDailyLimitsMessage, isContextMessage
                        )
                    )
                }

                // The cursor is closed before PhotoCasesMessageDb is dropped.
                photoCursor.close()

                database.execSQL("DROP TABLE `PhotoCasesMessageDb`")
                database.execSQL("ALTER TABLE `PhotoCasesMessageDbTemp` RENAME TO `PhotoCasesMessageDb`")
                // This re-creates the sessionId index for the rebuilt PhotoCasesMessageDb.
                database.execSQL("CREATE INDEX `index_PhotoCasesMessageDb_sessionId` ON `PhotoCasesMessageDb`(`sessionId`)")

                // PromptMessageDb
                database.execSQL(
                    """
        CREATE TABLE `PromptMessageDbTemp` (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            `text` TEXT NOT NULL,
            `isAnswer` INTEGER NOT NULL,
            `promptId` INTEGER NOT NULL, 
            `isPromptContent` INTEGER NOT NULL, 
            `isCompleted` INTEGER NOT NULL,
            `isInternal` INTEGER NOT NULL,
            `notSent` INTEGER NOT NULL,
            `createdAt` INTEGER NOT NULL,
            `sessionId` INTEGER NOT NULL,
            `isFinished` INTEGER NOT NULL,
            `isStopped` INTEGER NOT NULL,
            `isWelcome` INTEGER NOT NULL,
            `isDailyLimitsMessage` INTEGER NOT NULL,
            `isContextMessage` INTEGER NOT NULL,
            FOREIGN KEY (`sessionId`) REFERENCES `ChatSessionDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
        )
        """
                )

                // Fourteen columns are read. promptId is read with getInt here and written back
                // into an INTEGER column.
                val promptCursor = database.query(
                    """
        SELECT `id`, `text`, `isAnswer`, `promptId`, `isPromptContent`, `isCompleted`, `isInternal`, `notSent`, `createdAt`, `sessionId`, 
        `isFinished`, `isStopped`, `isWelcome`, `isDailyLimitsMessage` 
        FROM `PromptMessageDb`
        """
                )

                while (promptCursor.moveToNext()) {
                    val id = promptCursor.getLong(0)
                    val text = promptCursor.getString(1)
                    val isAnswer = promptCursor.getInt(2)
                    val promptId = promptCursor.getInt(3)
                    val isPromptContent = promptCursor.getInt(4)
                    val isCompleted = promptCursor.getInt(5)
                    val isInternal = promptCursor.getInt(6)
                    val notSent = promptCursor.getInt(7)
                    val createdAt = promptCursor.getLong(8)
                    val sessionId = promptCursor.getLong(9)
                    val isFinished = promptCursor.getInt(10)
                    val isStopped = promptCursor.getInt(11)
                    val isWelcome = promptCursor.getInt(12)
                    val isDailyLimitsMessage = promptCursor.getInt(13)
                    // The limits flag at position 13 decides isContextMessage.
                    val isContextMessage = if (isDailyLimitsMessage == 1) 0 else 1

                    database.execSQL(
                        """
            INSERT INTO `PromptMessageDbTemp` (`id`, `text`, `isAnswer`, `promptId`, `isPromptContent`, `isCompleted`, `isInternal`, `notSent`, 
            `createdAt`, `sessionId`, `isFinished`, `isStopped`, `isWelcome`, `isDailyLimitsMessage`, `isContextMessage`)
            VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """,
                        arrayOf(
                            id, text, isAnswer, promptId, isPromptContent, isCompleted, isInternal, notSent,
                            createdAt, sessionId, isFinished, isStopped, isWelcome, isDailyLimitsMessage, isContextMessage
                        )
                    )
                }

                // The cursor is closed before PromptMessageDb is dropped.
                promptCursor.close()

                database.execSQL("DROP TABLE `PromptMessageDb`")
                database.execSQL("ALTER TABLE `PromptMessageDbTemp` RENAME TO `PromptMessageDb`")
                // This re-creates the sessionId index for the rebuilt PromptMessageDb.
                database.execSQL("CREATE INDEX `index_PromptMessageDb_sessionId` ON `PromptMessageDb`(`sessionId`)")

                // StorytellingMessageDb
                database.execSQL(
                    """
        CREATE TABLE `StorytellingMessageDbTemp` (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            `text` TEXT NOT NULL,
            `isAnswer` INTEGER NOT NULL,
            `promptId` INTEGER NOT NULL, 
            `isPromptContent` INTEGER NOT NULL, 
            `isCompleted` INTEGER NOT NULL,
            `isInternal` INTEGER NOT NULL,
            `notSent` INTEGER NOT NULL,
            `createdAt` INTEGER NOT NULL,
            `sessionId` INTEGER NOT NULL,
            `isFinished` INTEGER NOT NULL,
            `isStopped` INTEGER NOT NULL,
            `type` INTEGER NOT NULL,
            `imagesUUID` TEXT,
            `chapterTitle` TEXT NOT NULL,
            `chapterText` TEXT NOT NULL,
            `isWelcome` INTEGER NOT NULL,
            `isDailyLimitsMessage` INTEGER NOT NULL,
            `isContextMessage` INTEGER NOT NULL,
            FOREIGN KEY (`sessionId`) REFERENCES `ChatSessionDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
        )
        """
                )

                // Block 6 already turned this table's imageUrl into imagesUUID. The uuid is read
                // and copied unchanged, without calling insertImage.
                val storytellingCursor = database.query(
                    """
        SELECT `id`, `text`, `isAnswer`, `promptId`, `isPromptContent`, `isCompleted`, `isInternal`, `notSent`, `createdAt`, `sessionId`, 
        `isFinished`, `isStopped`, `type`, `imagesUUID`, `chapterTitle`, `chapterText`, `isWelcome`, `isDailyLimitsMessage`
        FROM `StorytellingMessageDb`
        """
                )

                while (storytellingCursor.moveToNext()) {
                    val id = storytellingCursor.getLong(0)
                    val text = storytellingCursor.getString(1)
                    val isAnswer = storytellingCursor.getInt(2)
                    val promptId = storytellingCursor.getLong(3)
                    val isPromptContent = storytellingCursor.getInt(4)
                    val isCompleted = storytellingCursor.getInt(5)
                    val isInternal = storytellingCursor.getInt(6)
                    val notSent = storytellingCursor.getInt(7)
                    val createdAt = storytellingCursor.getLong(8)
                    val sessionId = storytellingCursor.getLong(9)
                    val isFinished = storytellingCursor.getInt(10)
                    val isStopped = storytellingCursor.getInt(11)
                    val type = storytellingCursor.getInt(12)
                    val imagesUUID = storytellingCursor.getString(13)
                    val chapterTitle = storytellingCursor.getString(14)
                    val chapterText = storytellingCursor.getString(15)
                    val isWelcome = storytellingCursor.getInt(16)
                    val isDailyLimitsMessage = storytellingCursor.getInt(17)
                    // Storytelling limits messages are likewise marked as non-context rows.
                    val isContextMessage = if (isDailyLimitsMessage == 1) 0 else 1

                    // Nineteen placeholders: the eighteen values read plus the derived
                    // isContextMessage.
                    database.execSQL(
                        """
            INSERT INTO `StorytellingMessageDbTemp` (`id`, `text`, `isAnswer`, `promptId`, `isPromptContent`, `isCompleted`, `isInternal`, `notSent`, 
            `createdAt`, `sessionId`, `isFinished`, `isStopped`, `type`, `imagesUUID`, `chapterTitle`, `chapterText`, `isWelcome`, 
            `isDailyLimitsMessage`, `isContextMessage`)
            VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """,
                        arrayOf(
                            id, text, isAnswer, promptId, isPromptContent, isCompleted, isInternal, notSent,
                            createdAt, sessionId, isFinished, isStopped, type, imagesUUID, chapterTitle,
                            chapterText, isWelcome, isDailyLimitsMessage, isContextMessage
                        )
                    )
                }

                // The cursor is closed before StorytellingMessageDb is dropped.
                storytellingCursor.close()

                database.execSQL("DROP TABLE `StorytellingMessageDb`")
                database.execSQL("ALTER TABLE `StorytellingMessageDbTemp` RENAME TO `StorytellingMessageDb`")
                // This re-creates the sessionId index for the rebuilt StorytellingMessageDb.
                database.execSQL("CREATE INDEX `index_StorytellingMessageDb_sessionId` ON `StorytellingMessageDb`(`sessionId`)")
            }

            9 -> {
                // isImageLiked is nullable with a NULL default, so existing rows hold NULL, which
                // is distinct from a stored 0.
                database.execSQL("ALTER TABLE TextToImageMessageDb ADD COLUMN isImageLiked INTEGER DEFAULT NULL")
            }

            10 -> {
                // reasoningText starts NULL on existing bot messages, and isReasoningExpanded
                // starts at 0 on the next line.
                database.execSQL("ALTER TABLE BotMessageDb ADD COLUMN reasoningText TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE BotMessageDb ADD COLUMN isReasoningExpanded INTEGER NOT NULL DEFAULT 0")
            }

            11 -> {
                // Removes every row from AssistantsConfigDb. The table itself and its schema stay.
                database.execSQL("DELETE FROM AssistantsConfigDb")
                // Existing custom assistants get isDelete = 0 and existing web search messages get
                // isSystem = 0.
                database.execSQL("ALTER TABLE CustomAssistantDb ADD COLUMN isDelete INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE WebSearchMessageDb ADD COLUMN isSystem INTEGER NOT NULL DEFAULT 0")
            }

            // RemotePromptDb is created without IF NOT EXISTS, so this block throws if the table
            // is already there.
            12 -> database.execSQL("CREATE TABLE RemotePromptDb (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL)")

            13 -> {
                // ChatMessageDb gains the like flag and the file columns, and ImagesDb gains a
                // nullable model column. The nine statements of this block, including the batch
                // below and the last ALTER, run in order.
                database.appendAllChecked(
                    "ALTER TABLE ChatMessageDb ADD COLUMN isImageLiked INTEGER DEFAULT NULL",
                    "ALTER TABLE ImagesDb ADD COLUMN model TEXT DEFAULT NULL",
                    "ALTER TABLE ChatMessageDb ADD COLUMN fileName TEXT",
                    "ALTER TABLE ChatMessageDb ADD COLUMN fileUrl TEXT"
                )
                // These are the remaining file and reasoning columns on ChatMessageDb.
                // isReasoningExpanded starts at 0 on existing rows.
                database.appendFourStrings(
                    "ALTER TABLE ChatMessageDb ADD COLUMN fileSizeMb REAL",
                    "ALTER TABLE ChatMessageDb ADD COLUMN fileId TEXT",
                    "ALTER TABLE ChatMessageDb ADD COLUMN filePrompt TEXT",
                    "ALTER TABLE ChatMessageDb ADD COLUMN isReasoningExpanded INTEGER NOT NULL DEFAULT 0"
                )
                database.execSQL("ALTER TABLE ChatMessageDb ADD COLUMN reasoningText TEXT DEFAULT NULL")
            }

            // IF NOT EXISTS makes this a no-op when SystemInstructionsDb already exists.
            14 -> database.execSQL("CREATE TABLE IF NOT EXISTS `SystemInstructionsDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL)")

            15 -> {
                // Adds nullable file columns to TextToImageMessageDb. Existing rows get NULL for
                // each.
                database.appendAllChecked(
                    "ALTER TABLE TextToImageMessageDb ADD COLUMN fileName TEXT",
                    "ALTER TABLE TextToImageMessageDb ADD COLUMN fileUrl TEXT",
                    "ALTER TABLE TextToImageMessageDb ADD COLUMN fileSizeMb REAL",
                    "ALTER TABLE TextToImageMessageDb ADD COLUMN fileId TEXT"
                )
                database.execSQL("ALTER TABLE TextToImageMessageDb ADD COLUMN filePrompt TEXT")
            }

            // Existing text-to-image messages start with isStopped = 0.
            16 -> database.execSQL("ALTER TABLE TextToImageMessageDb ADD COLUMN isStopped INTEGER NOT NULL DEFAULT 0")

            17 -> {
                // LinksDb groups links by a uuid, and ChatMessageDb.linksUUID names the group a
                // message uses. ImagesDb gains imageSource, which is NULL on existing rows, and
                // type, which is 0 on existing rows. Block 24 later reads all of these columns.
                database.appendAllChecked(
                    "ALTER TABLE ChatMessageDb ADD COLUMN linksUUID TEXT",
                    "CREATE TABLE IF NOT EXISTS `LinksDb` ( \n" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                            "`uuid` TEXT NOT NULL, \n" +
                            "`url` TEXT NOT NULL, \n" +
                            "`title` TEXT NOT NULL, \n" +
                            "`icon` TEXT NOT NULL)",
                    "ALTER TABLE ImagesDb ADD COLUMN imageSource TEXT",
                    "ALTER TABLE ImagesDb ADD COLUMN type INTEGER NOT NULL DEFAULT 0"
                )
                // Existing chat messages start at isWebSearchV2WasUsed = 0.
                database.execSQL("ALTER TABLE ChatMessageDb ADD COLUMN isWebSearchV2WasUsed INTEGER NOT NULL DEFAULT 0")
            }

            // RemoteImagePromptDb is created without IF NOT EXISTS, so this throws if the table
            // already exists.
            18 -> database.execSQL("CREATE TABLE RemoteImagePromptDb (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL)")

            19 -> {
                // Gives AssistantMessageDb the same links, web search and like columns that
                // ChatMessageDb got in blocks 13 and 17.
                database.execSQL("ALTER TABLE AssistantMessageDb ADD COLUMN linksUUID TEXT")
                database.execSQL("ALTER TABLE AssistantMessageDb ADD COLUMN isWebSearchV2WasUsed INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE AssistantMessageDb ADD COLUMN isImageLiked INTEGER DEFAULT NULL")
            }

            // sessionId cascades on session delete. attachMessageId has no foreign key, so
            // follow-up questions are not removed when that message is deleted.
            20 -> database.execSQL(
                "CREATE TABLE IF NOT EXISTS `FollowUpQuestionDb` (\n" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "`sessionId` INTEGER NOT NULL,\n" +
                        "`attachMessageId` INTEGER NOT NULL,\n" +
                        "`question` TEXT NOT NULL,\n" +
                        "`wasShown` INTEGER NOT NULL,\n" +
                        "FOREIGN KEY(`sessionId`) REFERENCES `ChatSessionDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            )

            // Existing rows get the default chatMessageType. Block 26 compares that column with
            // "main_chat" to find the rows it adjusts.
            21 -> database.execSQL("ALTER TABLE ChatMessageDb ADD COLUMN chatMessageType TEXT NOT NULL DEFAULT main_chat")

            // fileId is nullable with a NULL default on existing photo-case messages.
            22 -> database.execSQL("ALTER TABLE PhotoCasesMessageDb ADD COLUMN fileId TEXT DEFAULT NULL")

            // IF NOT EXISTS makes this a no-op when TextToImageMessageDb exists. Only when the
            // table is missing does it create a five-column version.
            23 -> database.execSQL("CREATE TABLE IF NOT EXISTS `TextToImageMessageDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `isAnswer` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL)")

            24 -> {
                // Creates ChatMetaDb, with one row per session keyed by the session id and removed
                // with it. Adds a createdAt index and an isSystem flag to ChatMessageDb. Creates
                // FileAttachmentDb, whose messageId is set to NULL when its message is deleted and
                // follows the message when its id changes.
                database.appendAllChecked(
                    """                CREATE TABLE IF NOT EXISTS `ChatMetaDb` (
                `id` INTEGER NOT NULL,
                `bot_data_model` TEXT,
                `assistant_data_id` TEXT,
                `prompt_data_id` INTEGER,
                `photo_cases_data_type` TEXT,
                `storytelling_data_promptId` INTEGER,
                PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `ChatSessionDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )""",

                    "CREATE INDEX index_ChatMessageDb_createdAt ON ChatMessageDb(createdAt)",
                    "ALTER TABLE ChatMessageDb ADD COLUMN isSystem INTEGER NOT NULL DEFAULT 0",
                    """CREATE TABLE IF NOT EXISTS `FileAttachmentDb` (
`id` TEXT NOT NULL,
`messageId` INTEGER,
`localPath` TEXT NOT NULL,
`remoteUrl` TEXT,
`fileId` TEXT,
`prompt` TEXT,
`fileName` TEXT,
`fileSizeMb` REAL,
`image_metadata_style` TEXT,
`image_metadata_resolution` TEXT,
`image_metadata_model` TEXT,
`image_metadata_imageType` INTEGER,
`image_metadata_imageSource` TEXT,
`music_metadata_style` TEXT,
`music_metadata_duration` INTEGER,
`music_metadata_taskId` TEXT,
PRIMARY KEY(`id`), FOREIGN KEY(`messageId`) REFERENCES `ChatMessageDb`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )"""
                )

                // The index is created without IF NOT EXISTS, so its name must be unused before
                // this block.
                database.execSQL("CREATE INDEX index_FileAttachmentDb_messageId ON FileAttachmentDb(messageId)")

                // ChatLinkDb deletes its rows along with their message, unlike FileAttachmentDb,
                // which keeps the row and clears messageId. Its id is TEXT.
                database.execSQL(
                    """
            CREATE TABLE IF NOT EXISTS `ChatLinkDb` (
                `id` TEXT NOT NULL,
                `messageId` INTEGER,
                `url` TEXT NOT NULL,
                `title` TEXT NOT NULL,
                `icon` TEXT NOT NULL,
                PRIMARY KEY(`id`),
                FOREIGN KEY(`messageId`) REFERENCES `ChatMessageDb`(`id`) ON UPDATE CASCADE ON DELETE CASCADE
            )
        """
                )

                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_ChatLinkDb_messageId` ON `ChatLinkDb` (`messageId`)"
                )

                // These steps run in exactly this list order, not in numeric order, and each one
                // sees the schema the earlier ones left. ChatDbMigrationStep(3) is not in the
                // list. It runs at the end of this block, after ImagesDb and LinksDb are dropped.
                val migrationList = listOf(
                    ChatDbMigrationStep(5),
                    ChatDbMigrationStep(4),
                    ChatDbMigrationStep(0),
                    ChatDbMigrationStep(10),
                    ChatDbMigrationStep(8),
                    ChatDbMigrationStep(13),
                    ChatDbMigrationStep(14),
                    ChatDbMigrationStep(12),
                    ChatDbMigrationStep(1),
                    ChatDbMigrationStep(9),
                    ChatDbMigrationStep(11),
                    ChatDbMigrationStep(6),
                    ChatDbMigrationStep(7),
                    ChatDbMigrationStep(2)
                )

                // All listed steps must finish before the image and link rows are read below.
                migrationList.forEach { it.migrate(database) }
                // Collects the ImagesDb ids already copied into FileAttachmentDb. The delete loop
                // after the query uses them.
                val copiedImageIds = mutableListOf<Long>()
                // Все запланированные миграции пройдены

                database.query("SELECT ImagesDb.id as imageId,\n" + "    ImagesDb.fileId as fileId,\n" + "    ImagesDb.imageUrl as imageUrl,\n" + "    ImagesDb.imagePrompt as imagePrompt,\n" + "    ImagesDb.style as style,\n" + "    ImagesDb.resolution as resolution,\n" + "    ImagesDb.model as model,\n" + "    ImagesDb.type as type,\n" + "    ImagesDb.imageSource as imageSource,\n" + "    ChatMessageDb.id AS messageId\nFROM ImagesDb\nINNER JOIN ChatMessageDb ON ImagesDb.uuid = ChatMessageDb.imagesUUID")
                    .use { cursor ->
                        while (cursor.moveToNext()) {
                            // The INNER JOIN returns only images whose uuid matches some
                            // ChatMessageDb.imagesUUID. An image matched by two messages gives two
                            // rows and so two attachments. Columns are looked up by alias, and
                            // getColumnIndexOrThrow throws IllegalArgumentException if an alias is
                            // missing.
                            val id = cursor.getLong(cursor.getColumnIndexOrThrow("imageId"))
                            val imageUrl = cursor.getString(cursor.getColumnIndexOrThrow("imageUrl"))
                            val imagePrompt = cursor.getString(cursor.getColumnIndexOrThrow("imagePrompt"))
                            val style = cursor.getString(cursor.getColumnIndexOrThrow("style"))
                            val resolution = cursor.getString(cursor.getColumnIndexOrThrow("resolution"))
                            val fileId = cursor.getString(cursor.getColumnIndexOrThrow("fileId"))
                            val model = cursor.getString(cursor.getColumnIndexOrThrow("model"))
                            // type comes from the ImagesDb column added in block 17 with default
                            // 0, so images stored before that step carry 0.
                            val type = cursor.getInt(cursor.getColumnIndexOrThrow("type"))
                            val imageSource = cursor.getString(cursor.getColumnIndexOrThrow("imageSource"))
                            // A NULL messageId is passed through as null rather than read as 0,
                            // which FileAttachmentDb's nullable messageId column accepts.
                            val messageId =
                                if (!cursor.isNull(cursor.getColumnIndexOrThrow("messageId"))) {
                                    cursor.getLong(cursor.getColumnIndexOrThrow("messageId"))
                                } else {
                                    null
                                }

                            // Each copied image becomes one FileAttachmentDb row with a fresh
                            // random UUID as its id. imageUrl goes into localPath, fileName is
                            // NULL and fileSizeMb is 0.0. Twelve placeholders match the twelve
                            // values.
                            database.execSQL(
                                "INSERT INTO FileAttachmentDb (id, messageId, localPath, fileId, prompt, " + "image_metadata_style, image_metadata_resolution, " + "image_metadata_model, image_metadata_imageType, " + "image_metadata_imageSource, fileName, fileSizeMb) " + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                arrayOf(
                                    UUID.randomUUID().toString(),
                                    messageId,
                                    imageUrl,
                                    fileId,
                                    imagePrompt,
                                    style,
                                    resolution,
                                    model,
                                    type,
                                    imageSource,
                                    null,
                                    0.0f,
                                ),
                            )

                            // The id is recorded only after its insert returns, so a failed insert
                            // never queues that image for deletion.
                            copiedImageIds.add(id)
                        }
                    }

                // Deletes each copied ImagesDb row by id. The id is a Long interpolated into the
                // SQL text, so only its digits enter the statement.
                copiedImageIds.forEach { id ->
                    database.execSQL(
                        """
                    DELETE FROM ImagesDb WHERE id = $id
                    """.trimIndent()
                    )
                }

                // Dropping ImagesDb also removes any row left after the deletes, including images
                // that no ChatMessageDb row referenced.
                database.execSQL("DROP TABLE ImagesDb")

                // LEFT JOIN keeps every link, and one whose uuid matches no message gets a NULL
                // messageId. LinksDb's integer id is stored in ChatLinkDb's TEXT column, so 7 is
                // stored as '7'. A link whose uuid matches two messages yields two rows with the
                // same id, which the primary key rejects, aborting the step.
                database.execSQL(
                    """
            INSERT INTO ChatLinkDb (id, messageId, url, title, icon)
            SELECT
                LinksDb.id AS id,
                ChatMessageDb.id AS messageId,
                LinksDb.url,
                LinksDb.title,
                LinksDb.icon
            FROM LinksDb
            LEFT JOIN ChatMessageDb ON LinksDb.uuid = ChatMessageDb.linksUUID
        """
                )

                // Removes only the links that were matched to a message. Unmatched rows are
                // removed by the DROP below.
                database.execSQL(
                    """
            DELETE FROM LinksDb
            WHERE id IN (
                SELECT LinksDb.id
                FROM LinksDb
                INNER JOIN ChatMessageDb ON LinksDb.uuid = ChatMessageDb.linksUUID
            )
        """
                )

                // LinksDb must be dropped before ChatDbMigrationStep(3) runs, because that step
                // comes last and sees the schema without it.
                database.execSQL("DROP TABLE LinksDb")

                // Runs after ImagesDb and LinksDb are gone and after the list of steps above.
                ChatDbMigrationStep(3).migrate(database)
            }

            25 -> {
                // Both new ChatMetaDb columns are nullable, with NULL on existing rows.
                database.execSQL("ALTER TABLE ChatMetaDb ADD COLUMN content_data_collectionSystemName TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE ChatMetaDb ADD COLUMN content_data_folderId TEXT DEFAULT NULL")

                // ContentCollectionDb is keyed by systemName, so each system name appears at most
                // once.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ContentCollectionDb` (`systemName` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`systemName`))")
            }

            26 -> {
                // Existing chats get remoteChatId '' and chatSource 'local_storage'. chatTitle and
                // remoteChatUpdatedAt stay NULL. The loop below then replaces every empty
                // remoteChatId.
                database.appendAllChecked(
                    "ALTER TABLE ChatDb ADD COLUMN remoteChatId TEXT NOT NULL DEFAULT ''",
                    "ALTER TABLE ChatDb ADD COLUMN chatTitle TEXT",
                    "ALTER TABLE ChatDb ADD COLUMN remoteChatUpdatedAt INTEGER",
                    "ALTER TABLE ChatDb ADD COLUMN chatSource TEXT NOT NULL DEFAULT 'local_storage'",
                )

                // Reads ChatDb while updating it. The update changes only remoteChatId, not the id
                // being iterated.
                val chatCursor = database.query("SELECT id FROM ChatDb")
                while (chatCursor.moveToNext()) {
                    val id = chatCursor.getLong(0)
                    // Each chat gets its own random UUID, so no two existing chats share a
                    // remoteChatId.
                    database.execSQL("UPDATE ChatDb SET remoteChatId = ? WHERE id = ?", arrayOf(UUID.randomUUID().toString(), id))
                }
                chatCursor.close()
                // The index is created after the ids are filled. It is not UNIQUE and has no IF
                // NOT EXISTS.
                database.execSQL("CREATE INDEX index_ChatDb_remoteChatId ON ChatDb(remoteChatId)")

                // This starts each message at '' so the NOT NULL column is valid until the loop
                // fills it.
                database.execSQL("ALTER TABLE ChatMessageDb ADD COLUMN remoteMessageId TEXT NOT NULL DEFAULT ''")
                // SELECT * with lookups by name lets the loop find isContextMessage and
                // chatMessageType wherever they sit in the current schema.
                val messageCursor = database.query("SELECT * FROM ChatMessageDb")
                while (messageCursor.moveToNext()) {
                    val id = messageCursor.getLong(messageCursor.getColumnIndexOrThrow("id"))
                    val isContextMessage = messageCursor.getLong(messageCursor.getColumnIndexOrThrow("isContextMessage"))
                    val chatMessageType = messageCursor.getString(messageCursor.getColumnIndexOrThrow("chatMessageType"))
                    // Every message gets a random remoteMessageId, including rows the DELETE below
                    // removes.
                    database.execSQL("UPDATE ChatMessageDb SET remoteMessageId = ? WHERE id = ?", arrayOf(UUID.randomUUID().toString(), id))
                    // Only main_chat rows with isContextMessage 0 are set to 1. A row that already
                    // holds 1, or one of any other type, keeps its value.
                    if (isContextMessage == 0L && chatMessageType == "main_chat") {
                        database.execSQL("UPDATE ChatMessageDb SET isContextMessage = 1 WHERE id = ?", arrayOf(id))
                    }
                }
                // The cursor is closed before the index creation and the delete that follow.
                messageCursor.close()
                // The index is created after all ids are filled. It has no IF NOT EXISTS and is
                // not UNIQUE.
                database.execSQL("CREATE INDEX index_ChatMessageDb_remoteMessageId ON ChatMessageDb(remoteMessageId)")

                // Existing attachments start with syncState 'success'.
                database.execSQL("ALTER TABLE FileAttachmentDb ADD COLUMN syncState TEXT NOT NULL DEFAULT 'success'")

                // Removes every system_instruction message. This runs before the storytelling
                // updates, which set other types.
                database.execSQL("DELETE FROM ChatMessageDb WHERE chatMessageType = 'system_instruction'")

                val storytellingMetaCursor = database.query("SELECT * FROM ChatMessageStorytellingMetaDb")
                while (storytellingMetaCursor.moveToNext()) {
                    // The meta row's id is used directly as the ChatMessageDb id to update, so the
                    // two tables share ids.
                    val id = storytellingMetaCursor.getLong(storytellingMetaCursor.getColumnIndexOrThrow("id"))
                    val chapterTitle = storytellingMetaCursor.getString(storytellingMetaCursor.getColumnIndexOrThrow("chapterTitle"))
                    val chapterText = storytellingMetaCursor.getString(storytellingMetaCursor.getColumnIndexOrThrow("chapterText"))
                    // The stored integer indexes StorytellingMessageTypeDb.entries by position, so
                    // it depends on the enum's declaration order. A value outside the entries
                    // range throws IndexOutOfBoundsException and aborts the step.
                    val type = StorytellingMessageTypeDb.entries[storytellingMetaCursor.getInt(storytellingMetaCursor.getColumnIndexOrThrow("type"))]

                    // A chapter's message text is replaced by a bold title line followed by the
                    // body. Title "One" with text "Hi" gives "**One**\nHi".
                    if (type == StorytellingMessageTypeDb.STORY_CHAPTER) {
                        database.execSQL(
                            "UPDATE ChatMessageDb SET text = ?, chatMessageType = ? WHERE id = ?",
                            arrayOf("**$chapterTitle**\n$chapterText", "storytelling_chapter", id),
                        )
                    }
                    // A title row keeps its text and only gets a new type. Rows of any other type
                    // are left unchanged.
                    if (type == StorytellingMessageTypeDb.STORY_TITLE) {
                        database.execSQL("UPDATE ChatMessageDb SET chatMessageType = ? WHERE id = ?", arrayOf("storytelling_title", id))
                    }
                }
                storytellingMetaCursor.close()
                // The meta table is dropped only after its cursor is closed.
                database.execSQL("DROP TABLE ChatMessageStorytellingMetaDb")
            }

            27 -> {
                // Rebuilds TaskDb with taskId as primary key and an optional message link that
                // cascades on delete. Existing tasks get NULL title and messageId,
                // isNotificationShown 1 and createdAtMillis 0. The two indexes are created on
                // TaskDb_new and keep their names through the rename.
                database.appendAllChecked(
                    """
                    CREATE TABLE IF NOT EXISTS TaskDb_new (
                        taskId TEXT NOT NULL PRIMARY KEY,
                        status TEXT NOT NULL,
                        type INTEGER NOT NULL,
                        title TEXT,
                        messageId INTEGER,
                        isNotificationShown INTEGER NOT NULL DEFAULT 0,
                        createdAtMillis INTEGER NOT NULL DEFAULT 0,
                        FOREIGN KEY(messageId) REFERENCES ChatMessageDb(id) ON DELETE CASCADE
                    )""".trimIndent(),
                    """
                    INSERT INTO TaskDb_new (taskId, status, type, title, messageId, isNotificationShown, createdAtMillis)
                    SELECT taskId, status, type, NULL as title, NULL AS messageId, 1 AS isNotificationShown, 0 as createdAtMillis
                    FROM TaskDb""".trimIndent(),
                    "CREATE INDEX IF NOT EXISTS index_TaskDb_messageId ON TaskDb_new(messageId)",
                    "CREATE INDEX IF NOT EXISTS index_TaskDb_isNotificationShown ON TaskDb_new(isNotificationShown)",
                )
                // Drop and rename must follow the copy. Reversing them would lose the task rows.
                database.execSQL("DROP TABLE TaskDb")
                database.execSQL("ALTER TABLE TaskDb_new RENAME TO TaskDb")
            }

            28 -> {
                // Existing tasks start with hasDelay = 0.
                database.execSQL("ALTER TABLE TaskDb ADD COLUMN hasDelay INTEGER NOT NULL DEFAULT 0")
            }

            else -> {
                // Runs for any version outside 0 to 28. It creates FunctionScopeStateDb, whose
                // rows follow their message on update and are deleted with it. It also adds a
                // nullable action column to ChatMessageDb and chatLoadingState, default 'None', to
                // ChatDb.
                database.appendAllChecked(
                    "CREATE TABLE IF NOT EXISTS `FunctionScopeStateDb` (\n" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                    "`messageId` INTEGER NOT NULL,\n" +
                    "`type` TEXT NOT NULL,\n" +
                    "`status` TEXT NOT NULL,\n" +
                    "FOREIGN KEY(`messageId`) REFERENCES `ChatMessageDb`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",

                    "CREATE INDEX IF NOT EXISTS `index_FunctionScopeStateDb_messageId` ON `FunctionScopeStateDb` (`messageId`)",
                    "ALTER TABLE ChatMessageDb ADD COLUMN action TEXT DEFAULT NULL",
                    "ALTER TABLE ChatDb ADD COLUMN chatLoadingState TEXT NOT NULL DEFAULT 'None'",
                )
            }
        }
    }
    /**
     * Private helpers that run statement lists, plus insertImage, which the copy loops in block 6
     * use to turn an image url into an ImagesDb row.
     */
    companion object {
        // Runs the statements in argument order.
        private fun SupportSQLiteDatabase.appendAllChecked(vararg statements: String) = statements.forEach(::execSQL)

        /**
         * Same body as appendAllChecked: any number of statements are run in order despite the
         * name. Neither helper opens a transaction, so a throw leaves the earlier statements
         * executed on the connection.
         */
        private fun SupportSQLiteDatabase.appendFourStrings(vararg statements: String) = statements.forEach(::execSQL)

        // Stores a non-empty image url in ImagesDb and returns the new row's uuid, otherwise null.
        @JvmStatic
        fun insertImage(
            database: SupportSQLiteDatabase,
            imageUrl: String,
            fileId: String?,
            imagePrompt: String?,
        ): UUID? {
            // A fresh random UUID is both stored in ImagesDb.uuid and returned. A message's
            // imagesUUID therefore matches the row that block 24 later joins on.
            val imagesUUID = if (imageUrl.isNotEmpty()) {
                UUID.randomUUID()
                    .also {
                        // style and resolution are always NULL here, and the row id comes from
                        // AUTOINCREMENT.
                        database.execSQL(
                            """
                    INSERT INTO `ImagesDb` (`uuid`, `imageUrl`, `fileId`, `imagePrompt`, `style`, `resolution`)
                    VALUES (?, ?, ?, ?, ?, ?)
                    """,
                            arrayOf(it, imageUrl, fileId, imagePrompt, null, null),
                        )
                    }
            } else {
                // An empty url inserts nothing and gives the message a NULL imagesUUID.
                null
            }
            // Returns the uuid just inserted, or null for an empty url.
            return imagesUUID
        }
    }
}
