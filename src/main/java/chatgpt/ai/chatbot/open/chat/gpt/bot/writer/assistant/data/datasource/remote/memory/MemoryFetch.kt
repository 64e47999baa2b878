/*
 * Loads memory entries from the remote datasource and turns them into MemoryEntry objects. The
 * call goes through the same error mapping as the other memory calls, and its result is unwrapped
 * and cast to UserMemoryResponse. Each item is kept only if its key matches a known
 * MemoryCategoryDb value and its value is non-empty.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.memory

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.MemoryCategoryDb
import java.time.Instant
import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import unnamed.ErrorMapper
import unnamed.MemoryEntry
import unnamed.CallSuccess
import unnamed.UserMemoryResponse
import unnamed.toDomain
import unnamed.unwrap

suspend fun fetchMemory(dataSource: MemoryRemoteDataSource): List<MemoryEntry> {
    val errorMapper: ErrorMapper = GlobalContext.get().get()
    val result = runCatching<Any?> {
        dataSource.dataSource.fetchMemory()
    }.mapCatching { response ->
        if (response is Response<*>) {
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        }
        response
    }.fold(
        onSuccess = { CallSuccess(it) },
        onFailure = { Timber.w(it); errorMapper.toFailure(it) },
    )

    val response = result.unwrap() as UserMemoryResponse

    // Items that are skipped are dropped, so the returned list can be shorter than items.
    return response.items.mapNotNull { item ->
        val category = MemoryCategoryDb.entries
            .firstOrNull { it.value == item.key }
            ?.toDomain()
        if (category == null) {
            Timber.w("Unknown memory key: ${item.key}")
            return@mapNotNull null
        }
        val value = item.value?.takeIf { it.isNotEmpty() } ?: run {
            Timber.w("Empty memory value")
            return@mapNotNull null
        }
        // If createdAt can't be parsed as an ISO-8601 instant, the current time is used instead.
        val savedAtMs = try {
            Instant.parse(item.createdAt).toEpochMilli()
        } catch (e: Exception) {
            System.currentTimeMillis()
        }
        MemoryEntry(category, value, savedAtMs)
    }
}
