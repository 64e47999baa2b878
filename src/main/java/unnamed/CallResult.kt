package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

/** The outcome of a backend call: its value, or the domain error it was mapped to. */
sealed interface CallResult<out T>

class CallSuccess<out T>(@JvmField val value: T) : CallResult<T>

class AuthFailure(@JvmField val error: DomainError) : CallResult<Nothing>

/** The flow a started call gave, or one that fails with the call's error. */
fun <T> toResultFlow(result: CallResult<kotlinx.coroutines.flow.Flow<T>>): kotlinx.coroutines.flow.Flow<T> = when (result) {
    is CallSuccess -> result.value
    is AuthFailure -> kotlinx.coroutines.flow.flow { throw result.error }
}
