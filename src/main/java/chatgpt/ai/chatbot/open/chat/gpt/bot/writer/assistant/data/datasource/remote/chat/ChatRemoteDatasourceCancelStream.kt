/*
 * Asks the stream store, on the IO dispatcher, to cancel the stream with this id, passing the code
 * in a CancelStreamRequest.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.CancelStreamRequest

internal suspend fun ChatRemoteDatasource.cancelStream(streamId: String, code: Int): Unit =
    withContext(Dispatchers.IO) {
        streamStore.cancelStream(streamId, CancelStreamRequest(code = code))
    }
