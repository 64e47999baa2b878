/*
 * Keeps saved memory entries and the memory settings in step across a remote source, a local table
 * and a preferences store. Settings are read as flows from the preferences store, with a default
 * for each absent key and repeated values dropped. Entries are read from the local table as domain
 * objects. Syncing fetches the remote list and replaces the whole table, with a progress flag in
 * the local source raised while it runs.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.MemoryLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.memory.MemoryRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.memory.deleteAll
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.memory.deleteByKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.memory.fetchMemory
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.MemoryEntryDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.model.MemoryCategory
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.IsMemoryRestrictedGeoUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.AuthFailure
import unnamed.MemoryEntry
import unnamed.CallResult
import unnamed.CallSuccess
import unnamed.toDb
import unnamed.toDomain

class MemoryRepository(
    val localDataSource: MemoryLocalDataSource,
    private val database: MemoryEntryDao,
    private val remoteDataSource: MemoryRemoteDataSource,
    private val useCase: IsMemoryRestrictedGeoUseCase,
) {

    /**
     * A missing key reads as false, and distinctUntilChanged drops emissions where this flag
     * stayed the same while other preferences changed.
     */
    val isMemoryAccessEnabledFlow: Flow<Boolean> = localDataSource.dataStore.data.map {
        it[MemoryLocalDataSource.memoryAccessEnabledKey] ?: false
    }.distinctUntilChanged()

    /**
     * Whether the memory feature is enabled in the settings, available, and not
     * restricted by the geo check.
     */
    fun isMemorySettingEnabledFlow(): Flow<Boolean> {
        val memoryEnabledFlow = localDataSource.dataStore.data.map {
            it[MemoryLocalDataSource.memoryEnabledKey] ?: false
        }.distinctUntilChanged()

        val isMemoryAvailableFlow = localDataSource.dataStore.data.map {
            // Unlike the other settings, availability defaults to true, so an unset key does not
            // by itself hide the feature.
            it[MemoryLocalDataSource.memoryAvailableKey] ?: true
        }.distinctUntilChanged()

        // Emits one value per collection, so the geo check runs again each time the combined flow
        // is collected.
        val isGeoRestrictedFlow = flow {
            emit(useCase())
        }

        // combine emits only after all three sources have emitted. For example, enabled true,
        // availability unset (true) and restricted false give true, while restricted true gives
        // false.
        return combine(memoryEnabledFlow, isMemoryAvailableFlow, isGeoRestrictedFlow) { isEnabled, isAvailable, isRestricted ->
            isEnabled && isAvailable && isRestricted.not()
        }
    }

    fun observeMemoryEntries(): Flow<List<MemoryEntry>> =
        database.observeAll().map { entries -> entries.map { it.toDomain() } }

    suspend fun syncMemory(): Result<Unit> = runCatching {
        // The flag is cleared in the also block after runCatching, so it returns to false whether
        // the fetch succeeded or threw.
        localDataSource.syncInProgress.value = true
        val entries = fetchMemory(remoteDataSource)
        // The table is replaced only once the fetch has returned, so a thrown fetch leaves the
        // stored entries as they were.
        database.replaceAll(ArrayList(entries.map { it.toDb() }))
    }.also { localDataSource.syncInProgress.value = false }

    /** Syncs the saved memories from the backend and returns them; a failed fetch throws. */
    suspend fun getMemoryEntries(): List<MemoryEntry> {
        syncMemory().getOrThrow()
        // first takes the table's current contents, which after a successful sync are the freshly
        // replaced entries.
        return observeMemoryEntries().first()
    }

    // The local entry is removed only after the remote deletion succeeded.
    suspend fun deleteMemoryEntry(category: MemoryCategory): CallResult<Unit> {
        // The same toDb conversion of the category supplies both the remote key and the row
        // deleted locally.
        val key = category.toDb().value
        val result = deleteByKey(remoteDataSource, key)
        return when (result) {
            is CallSuccess -> {
                database.delete(category.toDb())
                CallSuccess(Unit)
            }
            is AuthFailure -> result
        }
    }

    // Local entries are cleared only after the remote deletion succeeded.
    suspend fun deleteAllMemoryEntries(): CallResult<Unit> {
        val result = deleteAll(remoteDataSource)
        return when (result) {
            is CallSuccess -> {
                database.deleteAll()
                CallSuccess(Unit)
            }
            is AuthFailure -> result
        }
    }

    companion object {
        private val MEMORY_RESTRICTED_COUNTRY_CODES =
            IsMemoryRestrictedGeoUseCase.MEMORY_RESTRICTED_COUNTRY_CODES
    }
}
