/*
 * Emits memory validations at a remotely configured message interval, then syncs memory; the
 * interval is read fresh on each call.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MemoryRepository
import unnamed.RemoteConfigKey

class MemoryFunctionDelegate(
    private val memoryRepository: MemoryRepository,
    private val firebaseSource: FirebaseSource
) {
    suspend fun checkAndEmitValidation(
        chatMessageId: Long,
        validationType: String,
        contents: List<String>,
        score: Int
    ) {
        val remoteSampleRate = firebaseSource.remoteDatasource.getLong(RemoteConfigKey.AnalyzeMemoryInterval)
        // A non-positive interval exits early. This skips the sync as well and avoids a zero
        // divisor below.
        if (remoteSampleRate <= 0) return
        val messageCount = memoryRepository.memoryDatasource.getMessageCount()
        // Validation is emitted only on every remoteSampleRate-th message
        if (messageCount % remoteSampleRate == 0L) {
            memoryRepository.memoryDatasource.emitValidation(chatMessageId, validationType, contents, score)
        }
        // Runs for any positive interval, emitted or not. For example, interval 5 emits at counts
        // 5 and 10 but still syncs at 7.
        memoryRepository.syncMemory()
    }
}
