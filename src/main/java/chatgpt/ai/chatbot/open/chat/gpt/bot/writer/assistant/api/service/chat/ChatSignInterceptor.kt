package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.integrity.PlayIntegrityHelper
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.EmptyCoroutineContext

/** The Play Integrity token that ChatSignInterceptor sends as x-app-token. */
class ChatSignTokenSource @Inject constructor(private val integrityChecker: PlayIntegrityHelper) {

    // Gives up after 10 seconds; any failure yields null.
    private fun getIntegrityToken(): String? = runBlocking(EmptyCoroutineContext) {
        try {
            // A timeout yields null here rather than throwing into the catch.
            withTimeoutOrNull(10_000L) {
                integrityChecker.requestIntegrityToken()
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Blocks the calling thread for up to about 10 seconds.
     */
    fun getToken(): String? = runBlocking {
        getIntegrityToken()
    }
}
