/*
 * Passes a value only if more than windowMillis wall-clock milliseconds have passed since the last
 * emitted one; values inside that window are dropped.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun <T> Flow<T>.throttleFirst(windowMillis: Long): Flow<T> = flow {
    var lastEmitTime = 0L
    collect {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastEmitTime > windowMillis) {
            emit(it)
            lastEmitTime = currentTime
        }
    }
}
