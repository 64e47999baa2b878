/*
 * Builds Room's insert and update adapters for ChatDb and ChatMetaDb rows. Two bind helpers put
 * each entity's fields at statement positions 1 onward, in the order of a shared column string.
 * The insert adapters use those positions as they are. The update adapters reuse the same binding
 * and then bind the id once more into the WHERE placeholder after the last column. Because the
 * INSERT list, the UPDATE SET list and the binding order all come from one string and one helper
 * per entity, adding a column means changing the string, the helper and the trailing id index
 * together.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import unnamed.ChatDb
import unnamed.ChatMetaDb

// The entity adapters of ChatsDaoImpl (Room 2.7's generated insert and update statements for ChatDb and ChatMetaDb;
// the build has no Room compiler). Enum columns hold the enum's value, ChatLoadingStateDb its name.

private const val CHAT_COLUMNS = "`id`,`isFinished`,`chatType`,`createdAt`,`lastTimeOpened`,`isPinned`,`appearInHistory`," +
    "`remoteChatId`,`remoteChatUpdatedAt`,`chatTitle`,`chatSource`,`chatLoadingState`,`isIncognitoChat`"

/**
 * Seventeen columns, with each nested data object flattened under a prefix such as logo_data_.
 */
private const val META_COLUMNS = "`id`,`bot_data_model`,`assistant_data_id`,`prompt_data_id`,`photo_cases_data_type`," +
    "`storytelling_data_promptId`,`content_data_collectionSystemName`,`content_data_folderId`,`content_data_sectionName`," +
    "`logo_data_specialization`,`logo_data_company`,`logo_data_color`,`logo_data_style`,`tattoo_data_description`," +
    "`tattoo_data_style`,`tattoo_data_placement`,`tattoo_data_color`"

/**
 * Binds SQL NULL for an absent value, so optional columns can be written with one call.
 */
private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) = if (value == null) bindNull(index) else bindText(index, value)

private fun SQLiteStatement.bindLongOrNull(index: Int, value: Long?) = if (value == null) bindNull(index) else bindLong(index, value)

/** Binds the chat's columns from 1 on, id first. */
private fun SQLiteStatement.bindChat(entity: ChatDb) {
    // The insert query wraps this position in nullif(?, 0), so an id of 0 reaches the database as
    // NULL.
    bindLong(1, entity.id)
    // Booleans are stored as 1 or 0.
    bindLong(2, if (entity.isFinished) 1L else 0L)
    bindText(3, entity.chatType.value)
    bindLong(4, entity.createdAt)
    bindLong(5, entity.lastTimeOpened)
    bindLong(6, if (entity.isPinned) 1L else 0L)
    bindLong(7, if (entity.appearInHistory) 1L else 0L)
    // Bound directly, unlike positions 9 and 10, which fall back to NULL when the value is absent.
    bindText(8, entity.remoteChatId)
    bindLongOrNull(9, entity.remoteChatUpdatedAt)
    bindTextOrNull(10, entity.chatTitle)
    bindText(11, entity.chatSource.value)
    bindText(12, entity.chatLoadingState.name)
    bindLong(13, if (entity.isIncognitoChat) 1L else 0L)
}

/**
 * Safe calls mean a null nested object, such as logoData, leaves every column under its prefix
 * NULL.
 */
private fun SQLiteStatement.bindMeta(entity: ChatMetaDb) {
    bindLong(1, entity.id)
    bindTextOrNull(2, entity.botData?.model)
    bindTextOrNull(3, entity.assistantData?.id)
    bindLongOrNull(4, entity.promptData?.id)
    bindTextOrNull(5, entity.photoCasesData?.type?.value)
    bindLongOrNull(6, entity.storytellingData?.promptId)
    bindTextOrNull(7, entity.contentData?.collectionSystemName)
    bindTextOrNull(8, entity.contentData?.folderId)
    bindTextOrNull(9, entity.contentData?.sectionName)
    bindTextOrNull(10, entity.logoData?.specialization)
    bindTextOrNull(11, entity.logoData?.company)
    bindTextOrNull(12, entity.logoData?.color?.value)
    bindTextOrNull(13, entity.logoData?.style?.value)
    bindTextOrNull(14, entity.tattooData?.description)
    bindTextOrNull(15, entity.tattooData?.style?.value)
    bindTextOrNull(16, entity.tattooData?.placement?.value)
    bindTextOrNull(17, entity.tattooData?.color?.value)
}

internal fun chatInsertAdapter() = object : EntityInsertAdapter<ChatDb>() {
    // OR ABORT makes an existing id fail the insert; nullif turns id 0 into NULL, so the database
    // picks the key.
    override fun createQuery() = "INSERT OR ABORT INTO `ChatDb` ($CHAT_COLUMNS) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: ChatDb) = statement.bindChat(entity)
}

internal fun chatUpdateAdapter() = object : EntityDeleteOrUpdateAdapter<ChatDb>() {
    // Each column becomes a "name = ?" pair. For example, "`id`" becomes "`id` = ?". That gives 13
    // SET placeholders, and the WHERE id is placeholder 14.
    override fun createQuery() = "UPDATE `ChatDb` SET " + CHAT_COLUMNS.split(',').joinToString(",") { "$it = ?" } + " WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: ChatDb) {
        statement.bindChat(entity)
        // Position 14 is the WHERE placeholder. The id is also bound at position 1 with the same
        // value, so the row's id stays unchanged.
        statement.bindLong(14, entity.id)
    }
}

internal fun chatMetaInsertAdapter() = object : EntityInsertAdapter<ChatMetaDb>() {
    // There is no nullif here, so the id is stored exactly as given, 0 included.
    override fun createQuery() = "INSERT INTO `ChatMetaDb` ($META_COLUMNS) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: ChatMetaDb) = statement.bindMeta(entity)
}

internal fun chatMetaUpdateAdapter() = object : EntityDeleteOrUpdateAdapter<ChatMetaDb>() {
    override fun createQuery() = "UPDATE `ChatMetaDb` SET " + META_COLUMNS.split(',').joinToString(",") { "$it = ?" } + " WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: ChatMetaDb) {
        statement.bindMeta(entity)
        // The 17 SET placeholders come first, so the WHERE id lands at position 18.
        statement.bindLong(18, entity.id)
    }
}
