package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

/** The outcome of a backend call: its value, or the domain error it was mapped to. */
sealed interface Result2<out T>

class Success2<out T>(@JvmField val value: T) : Result2<T>

class AuthFailure(@JvmField val error: DomainError) : Result2<Nothing>
