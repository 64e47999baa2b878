/*
 * Defines, for Room, version 65 of a local SQLite schema with twenty tables: chats, their
 * messages, per-chat metadata, tasks, links, file attachments, follow-up questions, cached text
 * configs and memory entries. Room calls createAllTables to build a fresh database and
 * dropAllTables to clear one, then onOpen on each opened connection. It calls onValidateSchema
 * after a migration to compare the live tables with the expected ones. The table and index
 * definitions are written twice, once as SQL and once as TableInfo objects, so a change to one
 * must be copied into the other or validation fails on the next open.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Room's open delegate for the database object it holds; it keeps no state of its own beyond that
 * reference.
 */
public final class GeniusDatabaseCallback extends RoomOpenDelegate {
    /**
     * Set once in the constructor; onOpen passes each new connection to it so the database can
     * finish its own per-connection setup.
     */
    public final GeniusDatabase_Impl database;

    public GeniusDatabaseCallback(GeniusDatabase_Impl geniusDatabase_Impl) {
        // Passes schema version 65 plus two identity hashes; the first must stay equal to the
        // value that createAllTables writes into room_master_table, or Room treats a freshly
        // created file as having a different schema.
        super(65, "5d2a3affdc641946103be882198d8fb1", "d23392a1cf62d19e8d8cf73a43448f13");
        database = geniusDatabase_Impl;
    }

    /**
     * Runs every CREATE statement in a fixed order on an empty database; IF NOT EXISTS makes each
     * statement a no-op when the table or index is already there, so a partial earlier run does
     * not make it fail.
     */
    @Override
    public void createAllTables(SQLiteConnection connection) {
        // Messages belong to a chat through chatId; with foreign keys on, deleting a ChatDb row
        // deletes its messages too, and each nullable column here (reasoningText, isImageLiked,
        // streamId and others) must match a nullable field in the validation map below.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ChatMessageDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `reasoningText` TEXT, `isAnswer` INTEGER NOT NULL, `chatMessageStatus` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `isContextMessage` INTEGER NOT NULL, `isWebSearch` INTEGER NOT NULL, `isWebSearchV2WasUsed` INTEGER NOT NULL, `isImageLiked` INTEGER, `isReasoningExpanded` INTEGER NOT NULL, `action` TEXT, `chatMessageType` TEXT NOT NULL, `remoteMessageId` TEXT NOT NULL DEFAULT '', `isHidden` INTEGER NOT NULL, `hiddenReason` TEXT, `streamId` TEXT, `streamStartedAt` INTEGER, `lastProcessedChunkIndex` INTEGER, FOREIGN KEY(`chatId`) REFERENCES `ChatDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Plain, non-unique indexes on ChatMessageDb; each one also appears as a TableInfo.Index
        // in onValidateSchema, and any difference in name or column fails validation.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ChatMessageDb_createdAt` ON `ChatMessageDb` (`createdAt`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ChatMessageDb_chatId` ON `ChatMessageDb` (`chatId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ChatMessageDb_remoteMessageId` ON `ChatMessageDb` (`remoteMessageId`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RemotePromptDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PhotoCasesConfigDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL)");
        // Parent table for messages, metadata and follow-up questions; remoteChatId and chatSource
        // carry defaults, so an insert that leaves them out still satisfies NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ChatDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isFinished` INTEGER NOT NULL, `chatType` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `lastTimeOpened` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `appearInHistory` INTEGER NOT NULL, `remoteChatId` TEXT NOT NULL DEFAULT '', `remoteChatUpdatedAt` INTEGER, `chatTitle` TEXT, `chatSource` TEXT NOT NULL DEFAULT 'local_storage', `chatLoadingState` TEXT NOT NULL, `isIncognitoChat` INTEGER NOT NULL)");
        // Composite index with chatType first, so it can serve lookups by chatType alone as well
        // as by chatType and isFinished together, but not by isFinished alone.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ChatDb_chatType_isFinished` ON `ChatDb` (`chatType`, `isFinished`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ChatDb_remoteChatId` ON `ChatDb` (`remoteChatId`)");
        // The id column is both the primary key and the foreign key to ChatDb.id, so each chat has
        // at most one metadata row and deleting the chat deletes that row; every other column is
        // nullable.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ChatMetaDb` (`id` INTEGER NOT NULL, `bot_data_model` TEXT, `assistant_data_id` TEXT, `prompt_data_id` INTEGER, `photo_cases_data_type` TEXT, `storytelling_data_promptId` INTEGER, `content_data_collectionSystemName` TEXT, `content_data_folderId` TEXT, `content_data_sectionName` TEXT, `logo_data_specialization` TEXT, `logo_data_company` TEXT, `logo_data_color` TEXT, `logo_data_style` TEXT, `tattoo_data_description` TEXT, `tattoo_data_style` TEXT, `tattoo_data_placement` TEXT, `tattoo_data_color` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `ChatDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by a text taskId rather than a generated number; messageId is nullable, so a task
        // can exist without a message, and when its message is deleted the task row is deleted
        // with it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TaskDb` (`taskId` TEXT NOT NULL, `status` TEXT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT, `messageId` INTEGER, `isNotificationShown` INTEGER NOT NULL DEFAULT 0, `createdAtMillis` INTEGER NOT NULL, `hasDelay` INTEGER NOT NULL, PRIMARY KEY(`taskId`), FOREIGN KEY(`messageId`) REFERENCES `ChatMessageDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_TaskDb_messageId` ON `TaskDb` (`messageId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_TaskDb_isNotificationShown` ON `TaskDb` (`isNotificationShown`)");
        // The column named index is backtick-quoted because INDEX is an SQL keyword; queries that
        // touch it need the same quoting.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CustomAssistantDb` (`id` TEXT NOT NULL, `avatar` TEXT NOT NULL, `behavior` TEXT NOT NULL, `relationship` TEXT NOT NULL, `color` TEXT NOT NULL, `prompt` TEXT NOT NULL, `index` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DiscoverConfigDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `type` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AssistantsConfigDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL)");
        // Unlike the config tables, this id has no AUTOINCREMENT, so inserts are expected to
        // supply the id value.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `StorytellingPromptDb` (`id` INTEGER PRIMARY KEY NOT NULL, `jsonData` TEXT NOT NULL)");
        // One-to-one extension of a message: its id is the primary key and also points at
        // ChatMessageDb.id, so each message has at most one such row and loses it on delete.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `StorytellingMessageDb` (`id` INTEGER PRIMARY KEY NOT NULL, `type` TEXT NOT NULL, `partTitle` TEXT NOT NULL, `partSubtitle` TEXT NOT NULL, FOREIGN KEY(`id`) REFERENCES `ChatMessageDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FavoriteDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SystemInstructionsDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL)");
        // Links are deleted with their message, and a change to a message id is carried over to
        // them by ON UPDATE CASCADE.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ChatLinkDb` (`id` TEXT NOT NULL, `messageId` INTEGER, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`messageId`) REFERENCES `ChatMessageDb`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ChatLinkDb_messageId` ON `ChatLinkDb` (`messageId`)");
        // Unlike links, attachments outlive their message: ON DELETE SET NULL clears messageId,
        // which is why that column is nullable; the image_, music_ and report_ column groups are
        // all nullable.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FileAttachmentDb` (`id` TEXT NOT NULL, `messageId` INTEGER, `localPath` TEXT NOT NULL, `remoteUrl` TEXT, `fileId` TEXT, `prompt` TEXT, `fileName` TEXT, `fileSizeMb` REAL, `syncState` TEXT NOT NULL, `image_metadata_style` TEXT, `image_metadata_resolution` TEXT, `image_metadata_model` TEXT, `image_metadata_imageType` INTEGER, `image_metadata_imageSource` TEXT, `music_metadata_style` TEXT, `music_metadata_duration` INTEGER, `music_metadata_taskId` TEXT, `report_metadata_reportType` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`messageId`) REFERENCES `ChatMessageDb`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_FileAttachmentDb_messageId` ON `FileAttachmentDb` (`messageId`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RemoteImagePromptDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL)");
        // Only chatId has a foreign key; attachMessageId is a plain required integer that the
        // database does not tie to ChatMessageDb, so removing a message leaves these rows in place
        // until the chat itself is deleted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FollowUpQuestionDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `attachMessageId` INTEGER NOT NULL, `question` TEXT NOT NULL, `wasShown` INTEGER NOT NULL, FOREIGN KEY(`chatId`) REFERENCES `ChatDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_FollowUpQuestionDb_chatId` ON `FollowUpQuestionDb` (`chatId`)");
        // The text systemName is the primary key, so at most one data row is stored per name.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ContentCollectionDb` (`systemName` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`systemName`))");
        // Like ChatLinkDb, rows cascade on both delete and update of the parent message, but here
        // messageId is NOT NULL, so a row cannot exist without a message.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FunctionScopeStateDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` INTEGER NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, FOREIGN KEY(`messageId`) REFERENCES `ChatMessageDb`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_FunctionScopeStateDb_messageId` ON `FunctionScopeStateDb` (`messageId`)");
        // Keyed by category, so the table holds at most one content entry per category; writing a
        // second entry for the same category conflicts with the first.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `memory_entries` (`category` TEXT NOT NULL, `content` TEXT NOT NULL, `saved_at` INTEGER NOT NULL, PRIMARY KEY(`category`))");
        // Room's own bookkeeping table; Room reads the stored hash back when it opens the file and
        // compares it to the one passed to the constructor.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 keeps exactly one hash row, even if this method
        // runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d2a3affdc641946103be882198d8fb1')");
    }

    /**
     * Drops the twenty app tables for Room's destructive path; room_master_table is not dropped
     * here, and IF EXISTS lets each statement succeed on a file that never had that table.
     */
    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Child tables are not all dropped before their parents (ChatMessageDb goes before ChatDb,
        // but TaskDb after ChatMessageDb), so the list order does not follow the foreign-key
        // graph.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChatMessageDb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RemotePromptDb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PhotoCasesConfigDb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChatDb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChatMetaDb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TaskDb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CustomAssistantDb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DiscoverConfigDb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AssistantsConfigDb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `StorytellingPromptDb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `StorytellingMessageDb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FavoriteDb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SystemInstructionsDb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChatLinkDb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FileAttachmentDb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RemoteImagePromptDb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FollowUpQuestionDb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ContentCollectionDb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FunctionScopeStateDb`");
        // After this drop no app table remains; Room is expected to call createAllTables next to
        // rebuild the schema.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `memory_entries`");
    }

    /**
     * Takes no action after creation; all schema work is done in createAllTables.
     */
    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    /**
     * Runs for each newly opened connection, after the schema is in place.
     */
    @Override
    public void onOpen(SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        database.onConnectionOpened(connection);
    }

    /**
     * Takes no action before a migration runs.
     */
    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    /**
     * Runs once the migrations have finished and before onValidateSchema.
     */
    @Override
    public void onPostMigrate(SQLiteConnection connection) {
        // Room helper that removes the triggers Room installs to keep FTS tables in sync; the
        // schema in this class declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    // Compares each table's expected columns, foreign keys and indices with what the database holds.
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Expected columns for ChatMessageDb keyed by name; the linked map keeps declaration
        // order, which only affects how the Expected text prints in a failure message.
        Map hashMap = new LinkedHashMap();
        // Arguments are name, declared type, NOT NULL flag, position in the primary key (1 for the
        // sole key column, 0 otherwise), default value and a marker for where the column came
        // from.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        hashMap.put("reasoningText", new TableInfo.Column("reasoningText", "TEXT", false, 0, null, 1));
        hashMap.put("isAnswer", new TableInfo.Column("isAnswer", "INTEGER", true, 0, null, 1));
        hashMap.put("chatMessageStatus", new TableInfo.Column("chatMessageStatus", "TEXT", true, 0, null, 1));
        hashMap.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        hashMap.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        hashMap.put("isContextMessage", new TableInfo.Column("isContextMessage", "INTEGER", true, 0, null, 1));
        hashMap.put("isWebSearch", new TableInfo.Column("isWebSearch", "INTEGER", true, 0, null, 1));
        hashMap.put("isWebSearchV2WasUsed", new TableInfo.Column("isWebSearchV2WasUsed", "INTEGER", true, 0, null, 1));
        hashMap.put("isImageLiked", new TableInfo.Column("isImageLiked", "INTEGER", false, 0, null, 1));
        hashMap.put("isReasoningExpanded", new TableInfo.Column("isReasoningExpanded", "INTEGER", true, 0, null, 1));
        hashMap.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, 1));
        hashMap.put("chatMessageType", new TableInfo.Column("chatMessageType", "TEXT", true, 0, null, 1));
        // The default is given as SQL text, quotes included, so it must be written exactly as in
        // the CREATE statement for the comparison to match.
        hashMap.put("remoteMessageId", new TableInfo.Column("remoteMessageId", "TEXT", true, 0, "''", 1));
        hashMap.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, 1));
        hashMap.put("hiddenReason", new TableInfo.Column("hiddenReason", "TEXT", false, 0, null, 1));
        hashMap.put("streamId", new TableInfo.Column("streamId", "TEXT", false, 0, null, 1));
        hashMap.put("streamStartedAt", new TableInfo.Column("streamStartedAt", "INTEGER", false, 0, null, 1));
        hashMap.put("lastProcessedChunkIndex", new TableInfo.Column("lastProcessedChunkIndex", "INTEGER", false, 0, null, 1));
        // Expected foreign keys; ChatMessageDb has just one.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Arguments are parent table, ON DELETE action, ON UPDATE action, child columns and parent
        // columns, so this entry mirrors FOREIGN KEY(chatId) REFERENCES ChatDb(id) ON DELETE
        // CASCADE.
        linkedHashSet.add(new TableInfo.ForeignKey("ChatDb", "CASCADE", "NO ACTION", java.util.Collections.singletonList("chatId"), java.util.Collections.singletonList("id")));
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        // Arguments are index name, unique flag, columns and sort orders; ASC matches CREATE INDEX
        // statements that give no order.
        linkedHashSet2.add(new TableInfo.Index("index_ChatMessageDb_createdAt", false, java.util.Collections.singletonList("createdAt"), java.util.Collections.singletonList("ASC")));
        linkedHashSet2.add(new TableInfo.Index("index_ChatMessageDb_chatId", false, java.util.Collections.singletonList("chatId"), java.util.Collections.singletonList("ASC")));
        linkedHashSet2.add(new TableInfo.Index("index_ChatMessageDb_remoteMessageId", false, java.util.Collections.singletonList("remoteMessageId"), java.util.Collections.singletonList("ASC")));
        TableInfo tableInfo = new TableInfo("ChatMessageDb", hashMap, linkedHashSet, linkedHashSet2);
        // Reads the live table's columns, foreign keys and indexes from the open connection so
        // they can be compared with the expected description.
        TableInfo tableInfoReadTableInfo = TableInfo.read(connection, "ChatMessageDb");
        // Any difference (a missing column, changed nullability, another default, a dropped index)
        // makes the two unequal and stops the method at this table.
        if (!tableInfo.equals(tableInfoReadTableInfo)) {
            // The message names the table and its entity class and prints both descriptions, so
            // the mismatch can be found by comparing Expected with Found.
            return new RoomOpenDelegate.ValidationResult(false, "ChatMessageDb(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageDb).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoReadTableInfo);
        }
        Map hashMap2 = new LinkedHashMap();
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        // Tables with no foreign keys or indexes get two empty sets, so a live table that has
        // gained either one still fails the check.
        TableInfo tableInfo2 = new TableInfo("RemotePromptDb", hashMap2, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfoReadTableInfo2 = TableInfo.read(connection, "RemotePromptDb");
        if (!tableInfo2.equals(tableInfoReadTableInfo2)) {
            return new RoomOpenDelegate.ValidationResult(false, "RemotePromptDb(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.RemotePromptDb).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoReadTableInfo2);
        }
        Map hashMap3 = new LinkedHashMap();
        hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap3.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        TableInfo tableInfo3 = new TableInfo("PhotoCasesConfigDb", hashMap3, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfoReadTableInfo3 = TableInfo.read(connection, "PhotoCasesConfigDb");
        if (!tableInfo3.equals(tableInfoReadTableInfo3)) {
            return new RoomOpenDelegate.ValidationResult(false, "PhotoCasesConfigDb(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.PhotoCasesConfigDb).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoReadTableInfo3);
        }
        Map hashMap4 = new LinkedHashMap();
        hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap4.put("isFinished", new TableInfo.Column("isFinished", "INTEGER", true, 0, null, 1));
        hashMap4.put("chatType", new TableInfo.Column("chatType", "TEXT", true, 0, null, 1));
        hashMap4.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        hashMap4.put("lastTimeOpened", new TableInfo.Column("lastTimeOpened", "INTEGER", true, 0, null, 1));
        hashMap4.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, 1));
        hashMap4.put("appearInHistory", new TableInfo.Column("appearInHistory", "INTEGER", true, 0, null, 1));
        hashMap4.put("remoteChatId", new TableInfo.Column("remoteChatId", "TEXT", true, 0, "''", 1));
        hashMap4.put("remoteChatUpdatedAt", new TableInfo.Column("remoteChatUpdatedAt", "INTEGER", false, 0, null, 1));
        hashMap4.put("chatTitle", new TableInfo.Column("chatTitle", "TEXT", false, 0, null, 1));
        // Here the expected default is the quoted literal, matching DEFAULT 'local_storage' in the
        // CREATE statement character for character.
        hashMap4.put("chatSource", new TableInfo.Column("chatSource", "TEXT", true, 0, "'local_storage'", 1));
        hashMap4.put("chatLoadingState", new TableInfo.Column("chatLoadingState", "TEXT", true, 0, null, 1));
        hashMap4.put("isIncognitoChat", new TableInfo.Column("isIncognitoChat", "INTEGER", true, 0, null, 1));
        // ChatDb references no other table, so its expected foreign-key set stays empty.
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        // Column and order lists are paired by position: chatType with the first ASC and
        // isFinished with the second, in the same order as the CREATE INDEX.
        linkedHashSet4.add(new TableInfo.Index("index_ChatDb_chatType_isFinished", false, java.util.Arrays.asList(new String[]{"chatType", "isFinished"}), java.util.Arrays.asList(new String[]{"ASC", "ASC"})));
        linkedHashSet4.add(new TableInfo.Index("index_ChatDb_remoteChatId", false, java.util.Collections.singletonList("remoteChatId"), java.util.Collections.singletonList("ASC")));
        TableInfo tableInfo4 = new TableInfo("ChatDb", hashMap4, linkedHashSet3, linkedHashSet4);
        TableInfo tableInfoReadTableInfo4 = TableInfo.read(connection, "ChatDb");
        if (!tableInfo4.equals(tableInfoReadTableInfo4)) {
            return new RoomOpenDelegate.ValidationResult(false, "ChatDb(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatDb).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoReadTableInfo4);
        }
        Map hashMap5 = new LinkedHashMap();
        hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap5.put("bot_data_model", new TableInfo.Column("bot_data_model", "TEXT", false, 0, null, 1));
        hashMap5.put("assistant_data_id", new TableInfo.Column("assistant_data_id", "TEXT", false, 0, null, 1));
        hashMap5.put("prompt_data_id", new TableInfo.Column("prompt_data_id", "INTEGER", false, 0, null, 1));
        hashMap5.put("photo_cases_data_type", new TableInfo.Column("photo_cases_data_type", "TEXT", false, 0, null, 1));
        hashMap5.put("storytelling_data_promptId", new TableInfo.Column("storytelling_data_promptId", "INTEGER", false, 0, null, 1));
        hashMap5.put("content_data_collectionSystemName", new TableInfo.Column("content_data_collectionSystemName", "TEXT", false, 0, null, 1));
        hashMap5.put("content_data_folderId", new TableInfo.Column("content_data_folderId", "TEXT", false, 0, null, 1));
        hashMap5.put("content_data_sectionName", new TableInfo.Column("content_data_sectionName", "TEXT", false, 0, null, 1));
        hashMap5.put("logo_data_specialization", new TableInfo.Column("logo_data_specialization", "TEXT", false, 0, null, 1));
        hashMap5.put("logo_data_company", new TableInfo.Column("logo_data_company", "TEXT", false, 0, null, 1));
        hashMap5.put("logo_data_color", new TableInfo.Column("logo_data_color", "TEXT", false, 0, null, 1));
        hashMap5.put("logo_data_style", new TableInfo.Column("logo_data_style", "TEXT", false, 0, null, 1));
        hashMap5.put("tattoo_data_description", new TableInfo.Column("tattoo_data_description", "TEXT", false, 0, null, 1));
        hashMap5.put("tattoo_data_style", new TableInfo.Column("tattoo_data_style", "TEXT", false, 0, null, 1));
        hashMap5.put("tattoo_data_placement", new TableInfo.Column("tattoo_data_placement", "TEXT", false, 0, null, 1));
        hashMap5.put("tattoo_data_color", new TableInfo.Column("tattoo_data_color", "TEXT", false, 0, null, 1));
        LinkedHashSet linkedHashSet5 = new LinkedHashSet();
        // Child and parent column are both id, matching the shared-key link from ChatMetaDb to
        // ChatDb.
        linkedHashSet5.add(new TableInfo.ForeignKey("ChatDb", "CASCADE", "NO ACTION", java.util.Collections.singletonList("id"), java.util.Collections.singletonList("id")));
        TableInfo tableInfo5 = new TableInfo("ChatMetaDb", hashMap5, linkedHashSet5, new LinkedHashSet());
        TableInfo tableInfoReadTableInfo5 = TableInfo.read(connection, "ChatMetaDb");
        if (!tableInfo5.equals(tableInfoReadTableInfo5)) {
            return new RoomOpenDelegate.ValidationResult(false, "ChatMetaDb(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMetaDb).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoReadTableInfo5);
        }
        Map hashMap6 = new LinkedHashMap();
        hashMap6.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 1, null, 1));
        hashMap6.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        hashMap6.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        hashMap6.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        hashMap6.put("messageId", new TableInfo.Column("messageId", "INTEGER", false, 0, null, 1));
        // The expected default is the text 0 because the CREATE statement says DEFAULT 0; a live
        // column without that default would fail here.
        hashMap6.put("isNotificationShown", new TableInfo.Column("isNotificationShown", "INTEGER", true, 0, "0", 1));
        hashMap6.put("createdAtMillis", new TableInfo.Column("createdAtMillis", "INTEGER", true, 0, null, 1));
        hashMap6.put("hasDelay", new TableInfo.Column("hasDelay", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet6 = new LinkedHashSet();
        linkedHashSet6.add(new TableInfo.ForeignKey("ChatMessageDb", "CASCADE", "NO ACTION", java.util.Collections.singletonList("messageId"), java.util.Collections.singletonList("id")));
        LinkedHashSet linkedHashSet7 = new LinkedHashSet();
        linkedHashSet7.add(new TableInfo.Index("index_TaskDb_messageId", false, java.util.Collections.singletonList("messageId"), java.util.Collections.singletonList("ASC")));
        linkedHashSet7.add(new TableInfo.Index("index_TaskDb_isNotificationShown", false, java.util.Collections.singletonList("isNotificationShown"), java.util.Collections.singletonList("ASC")));
        TableInfo tableInfo6 = new TableInfo("TaskDb", hashMap6, linkedHashSet6, linkedHashSet7);
        TableInfo tableInfoReadTableInfo6 = TableInfo.read(connection, "TaskDb");
        if (!tableInfo6.equals(tableInfoReadTableInfo6)) {
            return new RoomOpenDelegate.ValidationResult(false, "TaskDb(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskDb).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfoReadTableInfo6);
        }
        Map hashMap7 = new LinkedHashMap();
        hashMap7.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap7.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
        hashMap7.put("behavior", new TableInfo.Column("behavior", "TEXT", true, 0, null, 1));
        hashMap7.put("relationship", new TableInfo.Column("relationship", "TEXT", true, 0, null, 1));
        hashMap7.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
        hashMap7.put("prompt", new TableInfo.Column("prompt", "TEXT", true, 0, null, 1));
        // The column name is given without backticks here; the quoting only matters in SQL text.
        hashMap7.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        hashMap7.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo7 = new TableInfo("CustomAssistantDb", hashMap7, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfoReadTableInfo7 = TableInfo.read(connection, "CustomAssistantDb");
        if (!tableInfo7.equals(tableInfoReadTableInfo7)) {
            return new RoomOpenDelegate.ValidationResult(false, "CustomAssistantDb(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistantDb).\n Expected:\n" + tableInfo7 + "\n Found:\n" + tableInfoReadTableInfo7);
        }
        Map hashMap8 = new LinkedHashMap();
        hashMap8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap8.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        hashMap8.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        TableInfo tableInfo8 = new TableInfo("DiscoverConfigDb", hashMap8, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfoReadTableInfo8 = TableInfo.read(connection, "DiscoverConfigDb");
        if (!tableInfo8.equals(tableInfoReadTableInfo8)) {
            return new RoomOpenDelegate.ValidationResult(false, "DiscoverConfigDb(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.DiscoverConfigDb).\n Expected:\n" + tableInfo8 + "\n Found:\n" + tableInfoReadTableInfo8);
        }
        Map hashMap9 = new LinkedHashMap();
        hashMap9.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap9.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        TableInfo tableInfo9 = new TableInfo("AssistantsConfigDb", hashMap9, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfoReadTableInfo9 = TableInfo.read(connection, "AssistantsConfigDb");
        if (!tableInfo9.equals(tableInfoReadTableInfo9)) {
            return new RoomOpenDelegate.ValidationResult(false, "AssistantsConfigDb(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.AssistantsConfigDb).\n Expected:\n" + tableInfo9 + "\n Found:\n" + tableInfoReadTableInfo9);
        }
        // Local names do not run in table order (19 and 20 come before 10), but each table's map,
        // sets, expected and found values only refer to one another, so the order of the blocks is
        // free.
        Map hashMap19 = new LinkedHashMap();
        hashMap19.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap19.put("jsonData", new TableInfo.Column("jsonData", "TEXT", true, 0, null, 1));
        TableInfo tableInfo19 = new TableInfo("StorytellingPromptDb", hashMap19, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfoReadTableInfo19 = TableInfo.read(connection, "StorytellingPromptDb");
        if (!tableInfo19.equals(tableInfoReadTableInfo19)) {
            return new RoomOpenDelegate.ValidationResult(false, "StorytellingPromptDb(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.StorytellingPromptDb).\n Expected:\n" + tableInfo19 + "\n Found:\n" + tableInfoReadTableInfo19);
        }
        Map hashMap20 = new LinkedHashMap();
        hashMap20.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap20.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        hashMap20.put("partTitle", new TableInfo.Column("partTitle", "TEXT", true, 0, null, 1));
        hashMap20.put("partSubtitle", new TableInfo.Column("partSubtitle", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSet16 = new LinkedHashSet();
        // Same shared-key pattern as ChatMetaDb: the id column points at ChatMessageDb.id with
        // delete cascading.
        linkedHashSet16.add(new TableInfo.ForeignKey("ChatMessageDb", "CASCADE", "NO ACTION", java.util.Collections.singletonList("id"), java.util.Collections.singletonList("id")));
        TableInfo tableInfo20 = new TableInfo("StorytellingMessageDb", hashMap20, linkedHashSet16, new LinkedHashSet());
        TableInfo tableInfoReadTableInfo20 = TableInfo.read(connection, "StorytellingMessageDb");
        if (!tableInfo20.equals(tableInfoReadTableInfo20)) {
            return new RoomOpenDelegate.ValidationResult(false, "StorytellingMessageDb(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.StorytellingMessageDb).\n Expected:\n" + tableInfo20 + "\n Found:\n" + tableInfoReadTableInfo20);
        }
        Map hashMap10 = new LinkedHashMap();
        hashMap10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap10.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 0, null, 1));
        hashMap10.put("itemType", new TableInfo.Column("itemType", "TEXT", true, 0, null, 1));
        TableInfo tableInfo10 = new TableInfo("FavoriteDb", hashMap10, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfoReadTableInfo10 = TableInfo.read(connection, "FavoriteDb");
        if (!tableInfo10.equals(tableInfoReadTableInfo10)) {
            return new RoomOpenDelegate.ValidationResult(false, "FavoriteDb(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FavoriteDb).\n Expected:\n" + tableInfo10 + "\n Found:\n" + tableInfoReadTableInfo10);
        }
        Map hashMap11 = new LinkedHashMap();
        hashMap11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap11.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        TableInfo tableInfo11 = new TableInfo("SystemInstructionsDb", hashMap11, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfoReadTableInfo11 = TableInfo.read(connection, "SystemInstructionsDb");
        if (!tableInfo11.equals(tableInfoReadTableInfo11)) {
            return new RoomOpenDelegate.ValidationResult(false, "SystemInstructionsDb(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.SystemInstructionsDb).\n Expected:\n" + tableInfo11 + "\n Found:\n" + tableInfoReadTableInfo11);
        }
        Map hashMap12 = new LinkedHashMap();
        hashMap12.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap12.put("messageId", new TableInfo.Column("messageId", "INTEGER", false, 0, null, 1));
        hashMap12.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        hashMap12.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap12.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSet8 = new LinkedHashSet();
        // Both actions are CASCADE, matching ON UPDATE CASCADE ON DELETE CASCADE in the ChatLinkDb
        // statement.
        linkedHashSet8.add(new TableInfo.ForeignKey("ChatMessageDb", "CASCADE", "CASCADE", java.util.Collections.singletonList("messageId"), java.util.Collections.singletonList("id")));
        LinkedHashSet linkedHashSet9 = new LinkedHashSet();
        linkedHashSet9.add(new TableInfo.Index("index_ChatLinkDb_messageId", false, java.util.Collections.singletonList("messageId"), java.util.Collections.singletonList("ASC")));
        TableInfo tableInfo12 = new TableInfo("ChatLinkDb", hashMap12, linkedHashSet8, linkedHashSet9);
        TableInfo tableInfoReadTableInfo12 = TableInfo.read(connection, "ChatLinkDb");
        if (!tableInfo12.equals(tableInfoReadTableInfo12)) {
            return new RoomOpenDelegate.ValidationResult(false, "ChatLinkDb(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatLinkDb).\n Expected:\n" + tableInfo12 + "\n Found:\n" + tableInfoReadTableInfo12);
        }
        Map hashMap13 = new LinkedHashMap();
        hashMap13.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap13.put("messageId", new TableInfo.Column("messageId", "INTEGER", false, 0, null, 1));
        hashMap13.put("localPath", new TableInfo.Column("localPath", "TEXT", true, 0, null, 1));
        hashMap13.put("remoteUrl", new TableInfo.Column("remoteUrl", "TEXT", false, 0, null, 1));
        hashMap13.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, 1));
        hashMap13.put("prompt", new TableInfo.Column("prompt", "TEXT", false, 0, null, 1));
        hashMap13.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        hashMap13.put("fileSizeMb", new TableInfo.Column("fileSizeMb", "REAL", false, 0, null, 1));
        hashMap13.put("syncState", new TableInfo.Column("syncState", "TEXT", true, 0, null, 1));
        hashMap13.put("image_metadata_style", new TableInfo.Column("image_metadata_style", "TEXT", false, 0, null, 1));
        hashMap13.put("image_metadata_resolution", new TableInfo.Column("image_metadata_resolution", "TEXT", false, 0, null, 1));
        hashMap13.put("image_metadata_model", new TableInfo.Column("image_metadata_model", "TEXT", false, 0, null, 1));
        hashMap13.put("image_metadata_imageType", new TableInfo.Column("image_metadata_imageType", "INTEGER", false, 0, null, 1));
        hashMap13.put("image_metadata_imageSource", new TableInfo.Column("image_metadata_imageSource", "TEXT", false, 0, null, 1));
        hashMap13.put("music_metadata_style", new TableInfo.Column("music_metadata_style", "TEXT", false, 0, null, 1));
        hashMap13.put("music_metadata_duration", new TableInfo.Column("music_metadata_duration", "INTEGER", false, 0, null, 1));
        hashMap13.put("music_metadata_taskId", new TableInfo.Column("music_metadata_taskId", "TEXT", false, 0, null, 1));
        hashMap13.put("report_metadata_reportType", new TableInfo.Column("report_metadata_reportType", "TEXT", false, 0, null, 1));
        LinkedHashSet linkedHashSet10 = new LinkedHashSet();
        // ON DELETE is SET NULL and ON UPDATE is CASCADE; swapping the two argument positions
        // would describe a different key and fail validation.
        linkedHashSet10.add(new TableInfo.ForeignKey("ChatMessageDb", "SET NULL", "CASCADE", java.util.Collections.singletonList("messageId"), java.util.Collections.singletonList("id")));
        LinkedHashSet linkedHashSet11 = new LinkedHashSet();
        linkedHashSet11.add(new TableInfo.Index("index_FileAttachmentDb_messageId", false, java.util.Collections.singletonList("messageId"), java.util.Collections.singletonList("ASC")));
        TableInfo tableInfo13 = new TableInfo("FileAttachmentDb", hashMap13, linkedHashSet10, linkedHashSet11);
        TableInfo tableInfoReadTableInfo13 = TableInfo.read(connection, "FileAttachmentDb");
        if (!tableInfo13.equals(tableInfoReadTableInfo13)) {
            return new RoomOpenDelegate.ValidationResult(false, "FileAttachmentDb(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FileAttachmentDb).\n Expected:\n" + tableInfo13 + "\n Found:\n" + tableInfoReadTableInfo13);
        }
        Map hashMap14 = new LinkedHashMap();
        hashMap14.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap14.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        TableInfo tableInfo14 = new TableInfo("RemoteImagePromptDb", hashMap14, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfoReadTableInfo14 = TableInfo.read(connection, "RemoteImagePromptDb");
        if (!tableInfo14.equals(tableInfoReadTableInfo14)) {
            return new RoomOpenDelegate.ValidationResult(false, "RemoteImagePromptDb(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.RemoteImagePromptDb).\n Expected:\n" + tableInfo14 + "\n Found:\n" + tableInfoReadTableInfo14);
        }
        Map hashMap15 = new LinkedHashMap();
        hashMap15.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap15.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        hashMap15.put("attachMessageId", new TableInfo.Column("attachMessageId", "INTEGER", true, 0, null, 1));
        hashMap15.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        hashMap15.put("wasShown", new TableInfo.Column("wasShown", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet12 = new LinkedHashSet();
        linkedHashSet12.add(new TableInfo.ForeignKey("ChatDb", "CASCADE", "NO ACTION", java.util.Collections.singletonList("chatId"), java.util.Collections.singletonList("id")));
        LinkedHashSet linkedHashSet13 = new LinkedHashSet();
        linkedHashSet13.add(new TableInfo.Index("index_FollowUpQuestionDb_chatId", false, java.util.Collections.singletonList("chatId"), java.util.Collections.singletonList("ASC")));
        TableInfo tableInfo15 = new TableInfo("FollowUpQuestionDb", hashMap15, linkedHashSet12, linkedHashSet13);
        TableInfo tableInfoReadTableInfo15 = TableInfo.read(connection, "FollowUpQuestionDb");
        if (!tableInfo15.equals(tableInfoReadTableInfo15)) {
            return new RoomOpenDelegate.ValidationResult(false, "FollowUpQuestionDb(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FollowUpQuestionDb).\n Expected:\n" + tableInfo15 + "\n Found:\n" + tableInfoReadTableInfo15);
        }
        Map hashMap16 = new LinkedHashMap();
        hashMap16.put("systemName", new TableInfo.Column("systemName", "TEXT", true, 1, null, 1));
        hashMap16.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        TableInfo tableInfo16 = new TableInfo("ContentCollectionDb", hashMap16, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfoReadTableInfo16 = TableInfo.read(connection, "ContentCollectionDb");
        if (!tableInfo16.equals(tableInfoReadTableInfo16)) {
            return new RoomOpenDelegate.ValidationResult(false, "ContentCollectionDb(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ContentCollectionDb).\n Expected:\n" + tableInfo16 + "\n Found:\n" + tableInfoReadTableInfo16);
        }
        Map hashMap17 = new LinkedHashMap();
        hashMap17.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap17.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, 1));
        hashMap17.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        hashMap17.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSet14 = new LinkedHashSet();
        // Same pair of CASCADE actions as ChatLinkDb, on a messageId that is required here.
        linkedHashSet14.add(new TableInfo.ForeignKey("ChatMessageDb", "CASCADE", "CASCADE", java.util.Collections.singletonList("messageId"), java.util.Collections.singletonList("id")));
        LinkedHashSet linkedHashSet15 = new LinkedHashSet();
        linkedHashSet15.add(new TableInfo.Index("index_FunctionScopeStateDb_messageId", false, java.util.Collections.singletonList("messageId"), java.util.Collections.singletonList("ASC")));
        TableInfo tableInfo17 = new TableInfo("FunctionScopeStateDb", hashMap17, linkedHashSet14, linkedHashSet15);
        TableInfo tableInfoReadTableInfo17 = TableInfo.read(connection, "FunctionScopeStateDb");
        if (!tableInfo17.equals(tableInfoReadTableInfo17)) {
            return new RoomOpenDelegate.ValidationResult(false, "FunctionScopeStateDb(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FunctionScopeStateDb).\n Expected:\n" + tableInfo17 + "\n Found:\n" + tableInfoReadTableInfo17);
        }
        Map hashMap18 = new LinkedHashMap();
        hashMap18.put("category", new TableInfo.Column("category", "TEXT", true, 1, null, 1));
        hashMap18.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        hashMap18.put("saved_at", new TableInfo.Column("saved_at", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo18 = new TableInfo("memory_entries", hashMap18, new LinkedHashSet(), new LinkedHashSet());
        // The entity class named in the failure message below is not the same as the table name,
        // unlike every other table.
        TableInfo tableInfoReadTableInfo18 = TableInfo.read(connection, "memory_entries");
        // The check for the last table is inverted: success is returned only after all 20 tables
        // have matched. A new table has to be checked before this point, with the success return
        // kept last.
        if (tableInfo18.equals(tableInfoReadTableInfo18)) {
            // Reached only when every earlier block has matched; a null message goes with a
            // passing result.
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        // Built only when memory_entries differs, with the same message layout as the other
        // tables.
        return new RoomOpenDelegate.ValidationResult(false, "memory_entries(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.MemoryEntryDb).\n Expected:\n" + tableInfo18 + "\n Found:\n" + tableInfoReadTableInfo18);
    }
}
