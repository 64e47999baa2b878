package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

/** The outcome of a background job: its value, or the error it failed with. */
sealed class JobResultWrapper<out T, out E> {
    data class Success<out T>(val value: T) : JobResultWrapper<T, Nothing>()

    data class Failed<out E>(val error: E) : JobResultWrapper<Nothing, E>()

    inline fun <R> fold(success: (T) -> R, failed: (E) -> R): R = when (this) {
        is Success -> success(value)
        is Failed -> failed(error)
    }
}
