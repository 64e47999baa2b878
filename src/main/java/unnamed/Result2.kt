package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

/** The outcome of a backend call: its value, or the domain error it was mapped to. */
sealed interface Result2<out T>

class Success2<out T>(@JvmField val value: T) : Result2<T>

class AuthFailure(@JvmField val error: DomainError) : Result2<Nothing>

/** The flow a started call gave, or one that fails with the call's error. */
fun <T> toResultFlow(result: Result2<kotlinx.coroutines.flow.Flow<T>>): kotlinx.coroutines.flow.Flow<T> = when (result) {
    is Success2 -> result.value
    is AuthFailure -> kotlinx.coroutines.flow.flow { throw result.error }
}
