package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import okhttp3.ResponseBody
import unnamed.RetrofitResponse

// Emits each non-empty line of the response body until it is exhausted or the coroutine is cancelled.
private suspend fun FlowCollector<String>.emitResponseLines(response: RetrofitResponse<ResponseBody>) {
        // Throws NullPointerException if the response has no body.
        val inputStream = response.body()!!.source()
        // Closes the source even when emit throws or cancellation ends the loop early.
        inputStream.use {
            while (!inputStream.exhausted() && currentCoroutineContext().isActive) {
                val line = inputStream.readUtf8Line()
                if (!line.isNullOrEmpty()) emit(line)
            }
        }
    }

/** The lines of a streamed answer, read on the IO dispatcher as they are collected. */
fun responseLines(response: RetrofitResponse<ResponseBody>): Flow<String> =
    flow { emitResponseLines(response) }.flowOn(Dispatchers.IO)
