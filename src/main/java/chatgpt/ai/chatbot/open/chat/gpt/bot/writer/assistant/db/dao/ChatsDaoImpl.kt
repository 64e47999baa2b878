/*
 * Stores and reads chats and their meta rows in a Room database through hand-written SQL run on
 * SQLite connections. Writes that span several statements go through
 * performInTransactionSuspending, whose do* bodies call the single-statement helpers below; each
 * helper borrows a connection from performSuspending, read-only for lookups and writable inside a
 * transaction for changes. A ChatDb row and its ChatMetaDb row share one id, because the meta copy
 * takes the chat's new row id before it is upserted. Enum columns are written by their value,
 * except the loading state, which is written and read back by name.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatSourceDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.LogoDataDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.PhotoCasesTypeDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TattooDataDb
import unnamed.ChatListQuery
import unnamed.ChatQueryFunction
import unnamed.ChatQueryFunction2
import unnamed.ChatRequestParams
import unnamed.ChatWithPromptsLoader
import unnamed.ContentData
import unnamed.TattooData
import androidx.room.coroutines.createFlow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatLoadingStateDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatTypeDb
import kotlinx.coroutines.flow.Flow
import unnamed.ChatMetaDb
import unnamed.ChatDb
import unnamed.ChatRecord
import unnamed.ChatWithPrompts
import unnamed.LogoData
import unnamed.TattooData2
import unnamed.BotData
import unnamed.AssistantData
import unnamed.PromptData
import unnamed.PhotoCasesData
import unnamed.StorytellingData
import unnamed.ContentDataDb
import unnamed.toBotModelName
import unnamed.toChatLoadingStateDb
import unnamed.toChatModel
import unnamed.toChatSourceDb
import unnamed.toChatTypeDb
import unnamed.toLogoData
import unnamed.toPhotoCasesTypeDb
import unnamed.toTattooData
import java.util.UUID

class ChatsDaoImpl(
    val database: RoomDatabase,
) {
    /**
     * Plain insert adapter for one ChatDb row; insertChatRow returns its new row id, which then
     * becomes the id of the matching meta row.
     */
    val valuesBuilder = chatInsertAdapter()

    val colorUtils = chatUpdateAdapter()

    /**
     * Upsert for ChatDb rows: Room's EntityUpsertAdapter tries the insert first, and when a unique
     * key already holds the row it runs the update instead and reports -1 as that row's id, which
     * doSaveRemoteChats relies on.
     */
    val allChatsFlow = EntityUpsertAdapter(
        chatInsertAdapter(),
        chatUpdateAdapter(),
    )

    /**
     * The same insert-then-update pairing for ChatMetaDb rows, so writing meta for a chat that
     * already has a meta row replaces its columns instead of failing.
     */
    val chatsByRemoteIdsFlow = EntityUpsertAdapter(
        chatMetaInsertAdapter(),
        chatMetaUpdateAdapter(),
    )

    /**
     * Runs the chat insert and the meta insert in one transaction, so a failure in either leaves
     * neither row written; the result is the chat's new row id.
     */
    suspend fun insertChatWithMeta(chat: ChatDb, meta: ChatMetaDb): Long =
        performInTransactionSuspending(database) {
            doInsertChatWithMeta(chat, meta)
        }

    /**
     * Both the source change and the new random ids commit together, or none of them do.
     */
    suspend fun resetChatsByRemoteIds(remoteChatIds: List<String>) {
        performInTransactionSuspending(database) {
            doResetChatsByRemoteIds(remoteChatIds)
        }
    }

    /**
     * The deletes and upserts of the merge commit together or not at all.
     */
    suspend fun saveRemoteChats(remoteChats: List<ChatRecord>, forSource: ChatSource) {
        performInTransactionSuspending(database) {
            doSaveRemoteChats(remoteChats, forSource)
        }
    }

    /**
     * Called by insertChatWithMeta inside its transaction; for example, if the chat gets row id
     * 42, the meta row is written with id 42 whatever id it carried before.
     */
    suspend fun doInsertChatWithMeta(chat: ChatDb, meta: ChatMetaDb): Long {
        val chatId = insertChatRow(chat)

        val updatedMeta = meta.copy(id = chatId)
        insertMetaRow(updatedMeta)

        return chatId
    }

    /**
     * Turns the matching chats into device-only chats and gives each of them, and each of its
     * messages, a fresh random remote id, so the old remote ids no longer point at these rows. The
     * chats are re-read by their old remote ids before any id is replaced; running the loop's
     * updates first would leave that query with nothing to find. A result without its ChatDb row
     * is skipped.
     */
    suspend fun doResetChatsByRemoteIds(remoteChatIds: List<String>) {
        // 1) Convert chats matching remoteChatIds into local 'local_storage' chats
        val updateChatsBuilder = StringBuilder("UPDATE ChatDb SET chatSource = 'local_storage' WHERE remoteChatId IN (")
        // One ? per remote id; executeUpdate binds the ids in the same order.
        appendPlaceholders(updateChatsBuilder, remoteChatIds.size)
        val updateChatsSql = updateChatsBuilder.append(")").toString()

        executeUpdate(updateChatsSql, remoteChatIds)

        // 2) Update each of those chats and every message in it
        val chats = queryChatsByRemoteIds(remoteChatIds)

        for (chatWithMeta in chats) {
            val chat = chatWithMeta.chat ?: continue

            executeUpdateById(
                value = UUID.randomUUID().toString(),
                id = chat.id,
                mode = 0,
            )

            // Messages are found by the local chat id, so replacing the chat's remote id just
            // above does not affect this lookup.
            val messageIds = loadMessageIds(chat.id)

            for (messageId in messageIds) {
                executeUpdateById(
                    value = UUID.randomUUID().toString(),
                    id = messageId,
                    mode = 1,
                )
            }
        }
    }

    /**
     * Kept remote ids are the incoming ids, the ids of stored chats of this source whose loading
     * state is not None, and the ids of chats with an unfinished music task; the other stored
     * chats of the source are deleted. Example: stored in source r1 (None) and r2 (loading), local
     * r4, incoming r3 and r4, no open tasks: r4 is dropped from the incoming list because a chat
     * of another source holds it, idsToDelete = [r1, r2] minus {r3, r4, r2} = [r1], and r3 is
     * upserted.
     */
    suspend fun doSaveRemoteChats(remoteChats: List<ChatRecord>, forSource: ChatSource) {
        val newIds = ArrayList(remoteChats.map { it.remoteId })

        // One query reads this source's chats and the local ones; rows whose model conversion
        // gives null are dropped.
        val existingChats = queryChatsBySource(listOf(forSource.toChatSourceDb(), ChatSourceDb.Local))
            .mapNotNull { it.toChatModel() }

        val existingChatsInSource = existingChats.filter { it.chatSource == forSource }
        val existingChatsNotInSource = existingChats.filter { it.chatSource != forSource }

        // Remote ids held by stored chats whose source differs from forSource; incoming chats with
        // these ids are not written at all.
        val skipNetworkRefreshIds = existingChatsNotInSource.map { it.remoteId }
        val existingChatsWithContent = existingChatsInSource.filter { it.chatLoadingState != ChatLoadingState.None }

        newIds.addAll(existingChatsWithContent.map { it.remoteId })

        // A music task in one of these two statuses counts as done; they are bound by name at
        // parameters 2 and 3, after the task type at parameter 1.
        val finishedStatuses = listOf(TaskStatus.COMPLETED, TaskStatus.API_CANCELLED)
        val queryBuilder = StringBuilder()
        queryBuilder.append("\n        SELECT DISTINCT ChatDb.remoteChatId FROM ChatDb\n        JOIN ChatMessageDb ON ChatMessageDb.chatId = ChatDb.id\n        JOIN TaskDb ON TaskDb.messageId = ChatMessageDb.id\n        WHERE TaskDb.type = ? AND TaskDb.status NOT IN (")
        appendPlaceholders(queryBuilder, finishedStatuses.size)
        val query = queryBuilder.append(")").append("\n").append("        ").toString()
        // Remote ids of chats whose music tasks are not finished yet
        val localStorageDownloads = queryRemoteIdsByTask(query, finishedStatuses)
        // Added to the kept ids, so a chat with a music task still running is not deleted even
        // when it is missing from the incoming list.
        newIds.addAll(localStorageDownloads)

        // Skip remote chats that already exist under another source and keep the local state of the rest
        val remoteChats = remoteChats
            .filter { it.remoteId !in skipNetworkRefreshIds }
            .map { chat ->
                val existingChat = existingChatsInSource.find { it.remoteId == chat.remoteId }

                // A chat already stored under this source keeps its local row id, finished flag
                // and loading state, and takes the later of the two last-opened times; for
                // example, stored 1000 and incoming 900 give 1000.
                if (existingChat != null) {
                    chat.copy(
                        chatId = existingChat.chatId,
                        isFinished = existingChat.isFinished,
                        lastTimeOpened = maxOf(existingChat.lastTimeOpened, chat.lastTimeOpened),
                        chatLoadingState = existingChat.chatLoadingState,
                    )
                } else {
                    chat
                }
            }

        // The stored chats of this source that are not kept: not among the incoming remote ids, not
        // loading, without unfinished tasks. Kept chats are updated in place below (upsert), so their
        // messages stay (a delete would cascade to them).
        val idsToDelete = existingChatsInSource.map { it.remoteId } - newIds.toSet()
        // Deleted in batches of 500 remote ids, which keeps each statement under the 999-parameter
        // bound that loadChatMetaRelation also splits at; for example, 1200 ids run as 500, 500
        // and 200.
        idsToDelete.chunked(500).forEach { chunk ->
            deleteByRemoteIds(chunk)
        }

        // The returned ids line up with remoteChats by index, which the meta step below depends
        // on.
        val ids = insertChatRows(
            remoteChats.map {
                ChatDb(
                    it.chatId,
                    it.isFinished,
                    it.chatType.toChatTypeDb(),
                    it.createdAt,
                    it.lastTimeOpened,
                    it.isPinned,
                    true,
                    it.remoteId,
                    it.remoteChatUpdatedAt,
                    it.title,
                    it.chatSource.toChatSourceDb(),
                    it.chatLoadingState.toChatLoadingStateDb(),
                )
            },
        )

        // An inserted id of -1 keeps the chat's own id
        val chatsMeta = remoteChats.mapIndexedNotNull { index, chat ->
            val insertedId = ids[index].takeIf { it != -1L }
            // A chat for which toChatMeta gives null is left out, so no meta row is written for
            // it.
            chat.copy(chatId = insertedId ?: chat.chatId).toChatMeta()
        }

        // Written after the chats, so each meta id already names a ChatDb row.
        insertMetaRows(chatsMeta)
    }

    /**
     * Builds the meta row keyed by the record's chatId; the bot model name also depends on the
     * record's cmsModelId.
     */
    private fun ChatRecord.toChatMeta(): ChatMetaDb? {
        val botType = botType
        val assistantId = assistantId
        val promptId = promptId
        val photoCasesType = photoCasesType
        val storytellingPromptId = storytellingPromptId
        val contentData = content
        val logoData = logoData
        val tattooData = tattooData

        // A chat with none of the meta fields set gets no meta row.
        if (
            botType == null &&
            assistantId == null &&
            promptId == null &&
            photoCasesType == null &&
            storytellingPromptId == null &&
            contentData == null &&
            logoData == null &&
            tattooData == null
        ) {
            return null
        }

        // Each group becomes its own embedded object, which stays null when its source field is
        // null.
        return ChatMetaDb(
            chatId,
            botType?.let { BotData(it.toBotModelName(cmsModelId)) },
            assistantId?.let { AssistantData(it) },
            promptId?.let { PromptData(it) },
            photoCasesType?.let { PhotoCasesData(it.toPhotoCasesTypeDb()) },
            storytellingPromptId?.let { StorytellingData(it) },
            contentData?.let {
                ContentDataDb(
                    it.collectionSystemName,
                    it.folderId,
                    it.sectionName,
                )
            },
            logoData?.let { it.toLogoData() },
            tattooData?.let { it.toTattooData() },
        )
    }

    // ------ Relation ------

    fun loadChatMetaRelation(
        tm: SQLiteConnection,
        qp: LongSparseArray<ChatMetaDb?>,
    ) {
        // An empty map needs no query.
        if (qp.isEmpty()) return

        // Room's recursiveFetchLongSparseArray splits a larger map into chunks of at most 999 keys
        // and loads each through a recursive call, so no statement binds more than 999 parameters;
        // for example, 2500 keys run as 999, 999 and 502.
        if (qp.size() > 999) {
            recursiveFetchLongSparseArray(qp, false) {
                loadChatMetaRelation(tm, it)
            }

            // Returns here so the whole map is not queried a second time after the chunks are
            // done.
            return
        }

        // The reads below take columns by position 0 to 16, so the order of this column list must
        // match them.
        val sqlBuilder = StringBuilder("SELECT `id`,`bot_data_model`,`assistant_data_id`,`prompt_data_id`,`photo_cases_data_type`,`storytelling_data_promptId`,`content_data_collectionSystemName`,`content_data_folderId`,`content_data_sectionName`,`logo_data_specialization`,`logo_data_company`,`logo_data_color`,`logo_data_style`,`tattoo_data_description`,`tattoo_data_style`,`tattoo_data_placement`,`tattoo_data_color` FROM `ChatMetaDb` WHERE `id` IN (")
        val count = qp.size()
        appendPlaceholders(sqlBuilder, count)
        val sql = sqlBuilder.append(")").toString()
        val stmt = tm.prepare(sql)
        var i = 1
        val size = qp.size()

        // Keys are bound in map order to parameters 1 to n, one per placeholder.
        for (index in 0 until size) {
            val item = qp.keyAt(index)
            stmt.bindLong(i, item)
            i++
        }

        try {
            val columnIndex = getColumnIndex(stmt, "id")

            // Without an id column no row can be matched to a key; the finally block still closes
            // the statement.
            if (columnIndex == -1) return

            while (stmt.step()) {
                val curKey = stmt.getLong(columnIndex)

                // Rows for ids outside the map are skipped, and a key with no row keeps the value
                // it had.
                if (!qp.containsKey(curKey)) continue


                // Column 0 is id, so this holds the same number as curKey.
                val tmpId = stmt.getLong(0)
                val _tmpBotDataDb: BotData?
                if (stmt.isNull(1)) {
                    _tmpBotDataDb = null
                } else {
                    _tmpBotDataDb = BotData(
                        stmt.getText(1),
                    )
                }
                val _tmpAssistantDataDb: AssistantData?
                if (stmt.isNull(2)) {
                    _tmpAssistantDataDb = null
                } else {
                    _tmpAssistantDataDb = AssistantData(
                        stmt.getText(2),
                    )
                }
                val _tmpPromptDataDb: PromptData?
                if (stmt.isNull(3)) {
                    _tmpPromptDataDb = null
                } else {
                    _tmpPromptDataDb = PromptData(
                        stmt.getLong(3),
                    )
                }
                val _tmpPhotoCasesDataDb: PhotoCasesData?
                if (stmt.isNull(4)) {
                    _tmpPhotoCasesDataDb = null
                } else {
                    val _tmpValue: kotlin.String = stmt.getText(4)
                    // A stored value with no matching entry makes first throw
                    // NoSuchElementException, which ends the whole load.
                    val _tmp: PhotoCasesTypeDb = PhotoCasesTypeDb.entries.first { entry ->
                        entry.value == _tmpValue
                    }
                    _tmpPhotoCasesDataDb = PhotoCasesData(
                        _tmp,
                    )
                }
                val _tmpStorytellingDataDb: StorytellingData?
                if (stmt.isNull(5)) {
                    _tmpStorytellingDataDb = null
                } else {
                    _tmpStorytellingDataDb = StorytellingData(
                        stmt.getLong(5),
                    )
                }
                val _tmpContentDataDb: ContentDataDb?
                if (stmt.isNull(6) && stmt.isNull(7) && stmt.isNull(8)) {
                    _tmpContentDataDb = null
                } else {
                    _tmpContentDataDb = ContentDataDb(
                        stmt.getText(6),
                        stmt.getText(7),
                        if (stmt.isNull(8)) {
                            null
                        } else {
                            stmt.getText(8)
                        },
                    )
                }
                val _tmpLogoDataDb: LogoData?
                if (
                    stmt.isNull(9) &&
                    stmt.isNull(10) &&
                    stmt.isNull(11) &&
                    stmt.isNull(12)
                ) {
                    _tmpLogoDataDb = null
                } else {
                    val _tmpSpecialization: kotlin.String
                    _tmpSpecialization = stmt.getText(9)
                    val _tmpCompany: kotlin.String
                    _tmpCompany = stmt.getText(10)
                    val _tmpColor: LogoDataDb.LogoColorDb
                    val _tmp_1: kotlin.String
                    _tmp_1 = stmt.getText(11)
                    // An unknown stored color falls back to Black instead of failing, unlike the
                    // photo-cases column above.
                    _tmpColor = LogoDataDb.LogoColorDb.entries.firstOrNull { entry ->
                        entry.value == _tmp_1
                    } ?: LogoDataDb.LogoColorDb.Black
                    val _tmpStyle: LogoDataDb.LogoStyleDb
                    val _tmp_2: kotlin.String
                    _tmp_2 = stmt.getText(12)
                    // An unknown stored style falls back to Minimalist.
                    _tmpStyle = LogoDataDb.LogoStyleDb.entries.firstOrNull { entry ->
                        entry.value == _tmp_2
                    } ?: LogoDataDb.LogoStyleDb.Minimalist
                    _tmpLogoDataDb = LogoData(
                        _tmpSpecialization,
                        _tmpCompany,
                        _tmpColor,
                        _tmpStyle,
                    )
                }
                val _tmpTattooDataDb: TattooData2?
                if (
                    stmt.isNull(13) &&
                    stmt.isNull(14) &&
                    stmt.isNull(15) &&
                    stmt.isNull(16)
                ) {
                    _tmpTattooDataDb = null
                } else {
                    val _tmpDescription: kotlin.String
                    _tmpDescription = stmt.getText(13)
                    val _tmpStyle_1: TattooDataDb.TattooStyleDb
                    val _tmp_3: kotlin.String
                    _tmp_3 = stmt.getText(14)
                    // The tattoo enums use the same fallback: Minimalism here, then Arm and Black
                    // below.
                    _tmpStyle_1 = TattooDataDb.TattooStyleDb.entries.firstOrNull { entry ->
                        entry.value == _tmp_3
                    } ?: TattooDataDb.TattooStyleDb.Minimalism
                    val _tmpPlacement: TattooDataDb.TattooPlacementDb
                    val _tmp_4: kotlin.String
                    _tmp_4 = stmt.getText(15)
                    _tmpPlacement = TattooDataDb.TattooPlacementDb.entries.firstOrNull { entry ->
                        entry.value == _tmp_4
                    } ?: TattooDataDb.TattooPlacementDb.Arm
                    val _tmpColor_1: TattooDataDb.TattooColorDb
                    val _tmp_5: kotlin.String
                    _tmp_5 = stmt.getText(16)
                    _tmpColor_1 = TattooDataDb.TattooColorDb.entries.firstOrNull { entry ->
                        entry.value == _tmp_5
                    } ?: TattooDataDb.TattooColorDb.Black
                    _tmpTattooDataDb = TattooData2(
                        _tmpDescription,
                        _tmpStyle_1,
                        _tmpPlacement,
                        _tmpColor_1,
                    )
                }
                // Overwrites the key's value in the same map, which is where the caller reads the
                // results.
                qp.put(curKey, ChatMetaDb(
                    tmpId,
                    _tmpBotDataDb,
                    _tmpAssistantDataDb,
                    _tmpPromptDataDb,
                    _tmpPhotoCasesDataDb,
                    _tmpStorytellingDataDb,
                    _tmpContentDataDb,
                    _tmpLogoDataDb,
                    _tmpTattooDataDb,
                ))
            }
        } finally {
            // Runs on every exit, including the early return and an exception thrown while reading
            // rows.
            stmt.close()
        }
    }

    // ------ SQL ------

    suspend fun queryChatsBySource(chatSources: List<ChatSourceDb>): List<ChatWithPrompts> {
        // One ? per source; ChatListQuery gets the SQL, the sources and this DAO, and
        // performSuspending runs it read-only without a transaction.
        val builder = StringBuilder("SELECT * FROM ChatDb WHERE chatSource IN (")
        appendPlaceholders(builder, chatSources.size)
        val sql = builder.append(")").toString()
        val query = ChatListQuery(sql, chatSources, this, 0)
        return performSuspending(database, true, false, query) as List<ChatWithPrompts>
    }

    suspend fun queryChatsByRemoteIds(remoteChatIds: List<String>): List<ChatWithPrompts> {
        val builder = StringBuilder("SELECT * FROM ChatDb WHERE remoteChatId IN (")
        appendPlaceholders(builder, remoteChatIds.size)
        val sql = builder.append(")").toString()
        val query = ChatListQuery(sql, remoteChatIds, this, 1)
        return performSuspending(database, true, false, query) as List<ChatWithPrompts>
    }

    private suspend fun executeUpdate(
        query: String,
        arguments: List<String>,
    ) {
        // Writable connection inside a transaction; the string arguments are bound as text by
        // executeStatement.
        performSuspending(database, false, true) { executeStatement(it, query, arguments) }
    }

    // mode 0 updates a chat, mode 1 updates a message
    private suspend fun executeUpdateById(
        value: String,
        id: Long,
        mode: Int,
    ) {
        // Any mode other than 0 goes to the message table.
        performSuspending(database, false, true) {
            val sql = if (mode == 0) "UPDATE ChatDb SET remoteChatId = ? WHERE id = ?" else "UPDATE ChatMessageDb SET remoteMessageId = ? WHERE id = ?"
            it.prepare(sql).use { stmt ->
                stmt.bindText(1, value)
                stmt.bindLong(2, id)
                stmt.step()
            }
        }
    }

    /**
     * Ids of all messages of one chat; the list is empty when the chat has none.
     */
    private suspend fun loadMessageIds(chatId: Long): List<Long> =
        performSuspending(database, true, false) {
            it.prepare("SELECT id FROM ChatMessageDb WHERE chatId = ?").use { stmt ->
                stmt.bindLong(1, chatId)
                buildList { while (stmt.step()) add(stmt.getLong(0)) }
            }
        }

    private suspend fun queryRemoteIdsByTask(
        query: String,
        taskStatuses: List<TaskStatus>,
    ): List<String> =
        performSuspending(database, true, false) {
            it.prepare(query).use { stmt ->
                stmt.bindLong(1, TaskType.MUSIC.value.toLong())
                // Offset by 2 because parameter 1 holds the task type.
                taskStatuses.forEachIndexed { index, status -> stmt.bindText(index + 2, status.name) }
                // Collects column 0 of each row; DISTINCT in the query keeps each remote id once.
                buildList { while (stmt.step()) add(stmt.getText(0)) }
            }
        }

    /**
     * doSaveRemoteChats calls this with at most 500 ids at a time.
     */
    private suspend fun deleteByRemoteIds(remoteIds: List<String>) {
        val builder = StringBuilder()
        builder.append("DELETE FROM ChatDb WHERE remoteChatId IN(")
        appendPlaceholders(builder, remoteIds.size)
        val sql = builder.append(")").toString()
        performSuspending(database, false, true) { executeStatement(it, sql, remoteIds) }
    }

    private suspend fun insertChatRow(chat: ChatDb): Long =
        performSuspending(database, false, true) { valuesBuilder.insertAndReturnId(it, chat) }

    /**
     * One id per input chat in input order, with -1 where the upsert updated an existing row.
     */
    private suspend fun insertChatRows(chats: List<ChatDb>): List<Long> =
        performSuspending(database, false, true) { allChatsFlow.upsertAndReturnIdsList(it, chats) }

    private suspend fun insertMetaRow(meta: ChatMetaDb) {
        performSuspending(database, false, true) { chatsByRemoteIdsFlow.upsert(it, meta) }
    }

    private suspend fun insertMetaRows(metas: List<ChatMetaDb>) {
        performSuspending(database, false, true) { chatsByRemoteIdsFlow.upsert(it, metas) }
    }

    // ------ Queries the chat data sources call (Room 2.7's generated bodies: given SQL from the query classes,
    // new SQL with its values as parameters) ------

    /** Binds [arguments] as text, in order, and runs the statement once. */
    private fun executeStatement(connection: SQLiteConnection, sql: String, arguments: List<Any?>) {
        // Parameters are 1-based, hence index + 1. Long and Boolean bind as integers (true as 1),
        // null as NULL, and everything else, Int and enum values included, as the text of
        // toString; for example, arguments ("Title", 7L) bind text 'Title' at 1 and integer 7 at
        // 2.
        connection.prepare(sql).use { stmt ->
            arguments.forEachIndexed { index, argument ->
                when (argument) {
                    null -> stmt.bindNull(index + 1)
                    is Long -> stmt.bindLong(index + 1, argument)
                    is Boolean -> stmt.bindLong(index + 1, if (argument) 1L else 0L)
                    else -> stmt.bindText(index + 1, argument.toString())
                }
            }
            // One step is enough for UPDATE and DELETE, which return no rows.
            stmt.step()
        }
    }

    /**
     * Each call opens its own write transaction, so several update calls do not commit together.
     */
    private suspend fun update(sql: String, vararg arguments: Any?) {
        performSuspending(database, false, true) { executeStatement(it, sql, arguments.toList()) }
    }

    /**
     * A new local chat (not finished, not pinned, not yet in the history) with its meta row (a CMS bot
     * named by its CMS model [cmsModelId]). A chat without a remote id gets a random one, as local chats
     * do when they leave an account.
     */
    suspend fun insertNewChat(
        chatType: ChatTypeDb,
        isIncognitoMode: Boolean,
        chatBotType: ChatBotType?,
        source: ChatSourceDb,
        prompt: String?,
        parentChatId: Long?,
        photoCasesType: PhotoCasesType?,
        toneOfVoiceId: Long?,
        userMessageContent: ContentData?,
        requestParams: ChatRequestParams?,
        tattooDetailsData: TattooData?,
        remoteId: String?,
        assistantId: String? = null,
        chatName: String? = null,
        cmsModelId: String? = null,
    ): Long {
        // createdAt and lastTimeOpened take the same timestamp, so a new chat starts with the two
        // equal.
        val now = System.currentTimeMillis()
        val chat = ChatDb(
            isFinished = false, chatType = chatType, createdAt = now, lastTimeOpened = now, isPinned = false,
            appearInHistory = false, remoteChatId = remoteId ?: UUID.randomUUID().toString(), chatTitle = chatName,
            chatSource = source, chatLoadingState = ChatLoadingStateDb.None, isIncognitoChat = isIncognitoMode,
        )
        // Id 0 is replaced by the chat's row id in doInsertChatWithMeta. Unlike toChatMeta, this
        // writes a meta row even when every field is null, and the prompt and storytelling groups
        // stay null.
        val meta = ChatMetaDb(
            0,
            chatBotType?.let { BotData(it.toBotModelName(cmsModelId)) },
            assistantId?.let { AssistantData(it) },
            null,
            photoCasesType?.let { PhotoCasesData(it.toPhotoCasesTypeDb()) },
            null,
            userMessageContent?.let { ContentDataDb(it.collectionSystemName, it.folderId, it.sectionName) },
            requestParams?.toLogoData(),
            tattooDetailsData?.toTattooData(),
        )
        return insertChatWithMeta(chat, meta)
    }

    /**
     * Sets to 1 the flag that insertNewChat starts at false.
     */
    suspend fun appearInInHistoryById(chatId: Long) = update("UPDATE ChatDb SET appearInHistory = 1 WHERE id = ?", chatId)

    /** Finishes the chat, so the next request of its type starts a new one; a null title keeps the old one. */
    suspend fun resetConversationById(chatId: Long, title: String?) =
        update("UPDATE ChatDb SET isFinished = 1, chatTitle = COALESCE(?, chatTitle) WHERE id = ?", title, chatId)

    /** Finishes every open chat of the type, so each of its next requests starts a new chat. */
    suspend fun resetAllConversation(chatType: ChatTypeDb) =
        update("UPDATE ChatDb SET isFinished = 1 WHERE chatType = ?", chatType.value)

    suspend fun getChatById(chatId: Long): ChatWithPrompts? =
        performSuspending(database, true, false) { ChatWithPromptsLoader(chatId, this, 1).invoke(it) as ChatWithPrompts? }

    suspend fun getChatByRemoteId(remoteChatIds: List<String>): List<ChatWithPrompts> = queryChatsByRemoteIds(remoteChatIds)

    /**
     * The state is stored by enum name, which is what the companion's valueOf reads back.
     */
    suspend fun updateChatLoadingState(chatId: Long, loadingState: ChatLoadingState) =
        update("UPDATE ChatDb SET chatLoadingState = ? WHERE id = ?", loadingState.toChatLoadingStateDb().name, chatId)

    suspend fun deleteChatById(chatId: Long) = update("DELETE FROM ChatDb WHERE id = ?", chatId)

    /**
     * true binds as 1 through executeStatement.
     */
    suspend fun deleteIncognitoChats() = update("DELETE FROM ChatDb WHERE isIncognitoChat = ?", true)

    /**
     * Newest unfinished chat, by highest id, whose meta row has this assistant id, or null when
     * there is none; the join works because a chat and its meta share one id.
     */
    suspend fun getLastActiveIdByAssistantId(assistantId: String): Long? = performSuspending(database, true, false) {
        it.prepare("\n        SELECT ChatDb.id\n        FROM ChatDb\n        INNER JOIN ChatMetaDb ON ChatMetaDb.id = ChatDb.id\n        WHERE assistant_data_id = ? AND ChatDb.isFinished = 0\n        ORDER BY ChatDb.id DESC\n        LIMIT 1\n        ").use { stmt ->
            stmt.bindText(1, assistantId)
            if (stmt.step() && !stmt.isNull(0)) stmt.getLong(0) else null
        }
    }

    suspend fun getLastActiveChatIdByChatType(chatType: ChatTypeDb): Long? =
        performSuspending(database, true, false) { ChatQueryFunction(this, chatType, 1).invoke(it) as Long? }

    suspend fun getLastActiveChatByChatType(chatType: ChatTypeDb): ChatWithPrompts? =
        performSuspending(database, true, false) { ChatQueryFunction(this, chatType, 0).invoke(it) as ChatWithPrompts? }

    /** Deletes the type's local chats that never got an answer. */
    suspend fun deleteChatsByChatType(chatType: ChatTypeDb) {
        // Runs on a writable connection in a transaction, unlike the read-only lookups around it.
        performSuspending(database, false, true) { ChatQueryFunction(this, chatType, 3).invoke(it) }
    }

    suspend fun getChatsByChatType(chatType: ChatTypeDb): List<ChatWithPrompts> =
        performSuspending(database, true, false) { ChatQueryFunction(this, chatType, 4).invoke(it) as List<ChatWithPrompts> }

    suspend fun updateLastTimeOpenedById(chatId: Long, time: Long) =
        update("UPDATE ChatDb SET lastTimeOpened = ? WHERE id = ?", time, chatId)

    suspend fun setChatIncognitoStatusById(chatId: Long, incognitoStatus: Boolean) =
        update("UPDATE ChatDb SET isIncognitoChat = ? WHERE id = ?", incognitoStatus, chatId)

    suspend fun setChatPinById(chatId: Long, pinStatus: Boolean) = update("UPDATE ChatDb SET isPinned = ? WHERE id = ?", pinStatus, chatId)

    /**
     * chatSource.value binds at parameter 1, then each id binds as an integer at 2 to n+1; for
     * example, ids [5, 9] give IN (?,?) with values (value, 5, 9).
     */
    suspend fun updateChatSourceByIds(chatIds: List<Long>, chatSource: ChatSourceDb) {
        val sql = StringBuilder("UPDATE ChatDb SET chatSource = ? WHERE id IN (")
        appendPlaceholders(sql, chatIds.size)
        update(sql.append(")").toString(), chatSource.value, *chatIds.toTypedArray())
    }

    /**
     * Same layout, with the remote ids bound as text.
     */
    suspend fun updateChatSourceByRemoteIds(chatIds: List<String>, chatSource: ChatSourceDb) {
        val sql = StringBuilder("UPDATE ChatDb SET chatSource = ? WHERE remoteChatId IN (")
        appendPlaceholders(sql, chatIds.size)
        update(sql.append(")").toString(), chatSource.value, *chatIds.toTypedArray())
    }

    /** The chat if it is kept on this device only (chatSource local_storage). */
    suspend fun getLocalChat(chatId: Long): ChatWithPrompts? =
        performSuspending(database, true, false) { ChatWithPromptsLoader(this, chatId).invoke(it) as ChatWithPrompts? }

    /**
     * Same query as queryChatsBySource with Local as its only source.
     */
    suspend fun getLocalChats(): List<ChatWithPrompts> = queryChatsBySource(listOf(ChatSourceDb.Local))

    /** Every chat with its meta, again whenever ChatDb or ChatMetaDb change. */
    fun getAllChatsFlow(): Flow<List<ChatWithPrompts>> =
        createFlow(database, false, arrayOf("ChatMetaDb", "ChatDb")) { ChatQueryFunction2(this, 1).invoke(it) as List<ChatWithPrompts> }

    /**
     * Emits again on any change to ChatDb or ChatMetaDb, not only on changes to this chat's rows.
     */
    fun observeChatWithPrompts(chatId: Long): Flow<ChatWithPrompts?> =
        createFlow(database, false, arrayOf("ChatMetaDb", "ChatDb")) { ChatWithPromptsLoader(chatId, this, 2).invoke(it) as ChatWithPrompts? }

    companion object {
        // Room's converters of ChatDb's enum columns, used by the query classes.
        @JvmStatic
        fun toChatTypeDb(value: String): ChatTypeDb = ChatTypeDb.entries.first { it.value == value }

        /**
         * first throws NoSuchElementException for a stored value that has no entry.
         */
        @JvmStatic
        fun toChatSourceDb(value: String): ChatSourceDb = ChatSourceDb.entries.first { it.value == value }

        /**
         * valueOf throws IllegalArgumentException for an unknown name, and it matches the names
         * written by updateChatLoadingState.
         */
        @JvmStatic
        fun toChatLoadingStateDb(value: String): ChatLoadingStateDb = ChatLoadingStateDb.valueOf(value)
    }
}
