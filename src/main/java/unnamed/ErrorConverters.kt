@file:JvmName("ErrorConverters")

package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.CommonError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError
import java.io.IOException
import retrofit2.HttpException

/** A backend error body as a domain error: its message, or the status when it has none. */
fun toDomainError(body: ServerErrorBody): DomainError =
    body.error?.let { DomainError(it.code + ": " + it.message) }
        ?: CommonError.UnableFetchData(false, body.statusCode)

/** Whether the failure is the network being unreachable rather than an answer of the backend. */
fun isNoConnection(e: Throwable): Boolean = e is IOException && e.cause !is HttpException &&
    (e is java.net.UnknownHostException || e is java.net.ConnectException || e is java.net.SocketTimeoutException)

/** A failure that is no HTTP error: kept when it is a domain error, else wrapped. */
fun otherFailure(e: Throwable): AuthFailure =
    AuthFailure(e as? DomainError ?: CommonError.UnknownError(e, null))

/** Maps thrown failures of backend calls to domain errors (ErrorMapper). */
interface ErrorConverter {
    fun toFailure(e: Throwable): AuthFailure
}
