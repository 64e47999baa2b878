/*
 * Generic domain errors: an unknown failure that wraps an optional throwable or text, and a
 * data-fetch failure that tells missing internet apart from server trouble.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain

sealed class CommonError(message: String? = null) : DomainError(message) {
    data class UnknownError(
        val throwable: Throwable? = null,
        val errorMessage: String? = null,
    ) : CommonError() {
        // Prefers the explicit text, then the throwable's class and message
        override fun toString(): String {
            return errorMessage
                ?: throwable?.let { "${it::class.simpleName}: ${it.message}" }
                ?: "UnknownError"
        }
    }

    data class UnableFetchData(val hasNoInternet: Boolean, val httpStatusCode: Int? = null) :
        CommonError() {
        /**
         * The no-argument form means there is no internet and no status code.
         */
        constructor() : this(true)

        override fun toString(): String {
            // For example, hasNoInternet false with code 503 gives "Server unavailable (HTTP
            // 503)", and a null code drops the suffix.
            return if (hasNoInternet) "No internet connection"
            else "Server unavailable" + httpStatusCode?.let { " (HTTP $it)" }.orEmpty()
        }
    }
}
