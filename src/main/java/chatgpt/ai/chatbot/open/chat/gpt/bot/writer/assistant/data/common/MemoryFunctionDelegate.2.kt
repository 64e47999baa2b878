package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FunctionScopeType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.Status
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FunctionScopeState.FunctionScopeStateType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MemoryLoadingState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker6
import unnamed.ChatChoiceBase
import unnamed.CoroutineContextHolder
import unnamed.MemoryItem
import unnamed.MemoryRepository
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource

/**
 * Stores a chat's memory-update progress and reports saved memory items. At INIT it records a
 * monotonic start mark in startTimes, keyed by chat id. DONE reads that mark so the Saving state
 * stays visible for at least TIMEOUT, and ERROR clears it. checkAndEmitValidation is separate: it
 * summarises saved items for analytics and may emit a validation message in the background.
 */
class MemoryFunctionDelegate(
    private val localDataSource: ChatMessagesLocalDatasource,
    private val memoryRepository: MemoryRepository,
    private val firebaseSource: FirebaseRemoteConfigSource,
    private val analytics: AnalyticsTracker6,
    private val scope: CoroutineContextHolder
) {

    suspend fun checkMemoryScopeStatus(
        sessionId: Long,
        choice: ChatChoiceBase
    ) {
        // Returns without changes when the choice has no MEMORY_UPDATE status.
        val memoryStatus = choice.findStatus(FunctionScopeType.MEMORY_UPDATE) ?: return
        when (memoryStatus) {
            Status.INIT -> {
                // A monotonic mark is used, so changes to the wall clock do not affect the elapsed
                // time.
                startTimes[sessionId] = TimeSource.Monotonic.markNow()
                localDataSource.updateFunctionScopeState(
                    chatId = sessionId,
                    scopeType = FunctionScopeStateType.MEMORY_UPDATE,
                    state = MemoryLoadingState.Saving.name,
                )
            }

            Status.DONE -> {
                // A DONE with no earlier INIT counts as 0 elapsed and waits the full second. INIT
                // 300 ms before DONE gives a 700 ms delay.
                val elapsed = startTimes.remove(sessionId)?.elapsedNow() ?: 0.seconds
                // Keeps the saving state shown for at least TIMEOUT
                if (elapsed < TIMEOUT) {
                    delay(TIMEOUT - elapsed)
                }

                localDataSource.updateFunctionScopeState(
                    chatId = sessionId,
                    scopeType = FunctionScopeStateType.MEMORY_UPDATE,
                    state = MemoryLoadingState.Updated.name,
                )
            }

            Status.ERROR -> {
                // Clears the mark, so no start time is kept for the chat after an error.
                startTimes.remove(sessionId)
                localDataSource.updateFunctionScopeState(
                    chatId = sessionId,
                    scopeType = FunctionScopeStateType.MEMORY_UPDATE,
                    state = MemoryLoadingState.None.name,
                )
            }
        }
    }

    /**
     * An empty list logs nothing and emits nothing.
     */
    fun checkAndEmitValidation(chatId: Long, savedCategories: ArrayList<MemoryItem>) {
        if (savedCategories.isNotEmpty()) {
            // Adds up itemsCount, with null counted as 0. Counts 2, null and 3 give 5.
            val nonDup = savedCategories.sumOf { it.itemsCount ?: 0 }
            // Categories from all items are merged into one list, duplicates removed, and the
            // result sorted.
            val cate = savedCategories.flatMapTo(mutableListOf()) { it.category }
                .distinct().sorted()
            // Null or blank info messages are dropped, and the rest are joined one per line.
            val info = savedCategories.mapNotNull {
                it.infoMessage?.takeIf { each -> each.isNotBlank() }
            }.joinToString("\n")
            analytics.logMemorySaved(cate, nonDup)
            // Analytics is logged for any non-empty list. The validation is emitted only when at
            // least one info message remains.
            if (info.isNotBlank()) {
                scope.launch {
                    memoryRepository.emitValidation(chatId, info, cate, nonDup)
                }
            }
        }
    }

    private val startTimes: ConcurrentHashMap<Long, TimeSource.Monotonic.ValueTimeMark> = ConcurrentHashMap()

    companion object {
        // The minimum time the Saving state is shown before Updated.
        private val TIMEOUT = 1000.milliseconds
    }
}
