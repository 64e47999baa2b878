package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.meta

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a DataStore read; a read that fails (an unreadable store, a stored value that no longer
 * parses) gives null instead of an error.
 */
internal suspend fun <T> safeDataStoreRead(block: suspend () -> T?): T? = try {
    block()
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    null
}

/** Runs a DataStore write; a write that fails leaves the stored value as it was. */
internal suspend fun safeDataStoreWrite(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
    }
}
