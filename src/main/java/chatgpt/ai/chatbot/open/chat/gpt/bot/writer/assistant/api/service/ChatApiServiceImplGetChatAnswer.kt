package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service

import kotlinx.coroutines.currentCoroutineContext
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
