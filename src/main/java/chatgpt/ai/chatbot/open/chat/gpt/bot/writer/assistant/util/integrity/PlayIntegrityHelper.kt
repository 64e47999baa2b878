/*
 * Gets Play Integrity standard tokens for the app through one token provider that is prepared once
 * and then reused. Construction starts preparing the provider in the given scope, so later
 * requests may find it ready. Both the preparation and each token request are turned from Play
 * tasks into suspending calls. Any failure comes back as null rather than an exception.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.integrity

import android.content.Context
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PlayIntegrityHelper(
    private val context: Context,
    scope: CoroutineScope,
) {
    /**
     * Set only when preparation succeeds, so a failed attempt is tried again on the next call.
     */
    private var tokenProvider: StandardIntegrityManager.StandardIntegrityTokenProvider? = null
    private val mutex = Mutex()

    init {
        // Prepares the provider ahead of the first token request.
        scope.launch { getTokenProvider() }
    }

    /**
     * Creates a manager on each call and suspends until the prepare task finishes. Success resumes
     * with the provider and failure resumes with null.
     */
    suspend fun prepareTokenProvider(): StandardIntegrityManager.StandardIntegrityTokenProvider? =
        suspendCancellableCoroutine { continuation ->
            val manager: StandardIntegrityManager = IntegrityManagerFactory.createStandard(context)
            manager
                .prepareIntegrityToken(
                    StandardIntegrityManager.PrepareIntegrityTokenRequest
                        .builder()
                        .setCloudProjectNumber(895048773685L)
                        .build(),
                ).addOnSuccessListener { continuation.resume(it) }
                .addOnFailureListener { continuation.resume(null) }
        }

    // Returns the cached provider; the mutex keeps concurrent callers from preparing it twice.
    suspend fun getTokenProvider(): StandardIntegrityManager.StandardIntegrityTokenProvider? =
        mutex.withLock {
            // A null result is not stored, so the next caller prepares again.
            tokenProvider ?: prepareTokenProvider()?.also { tokenProvider = it }
        }

    /**
     * Returns null when no provider could be prepared, when the request fails, or when request
     * returns no task. Otherwise it returns the token string. The request carries no request hash.
     */
    suspend fun requestIntegrityToken(): String? =
        getTokenProvider()?.let { provider ->
            suspendCancellableCoroutine<String?> { continuation ->
                provider
                    .request(StandardIntegrityManager.StandardIntegrityTokenRequest.builder().build())
                    ?.addOnSuccessListener { continuation.resume(it.token()) }
                    ?.addOnFailureListener { continuation.resume(null) }
                    ?: run {
                        // Resumes only while the coroutine is still active, so a cancelled caller
                        // is not resumed.
                        if (continuation.isActive) {
                            continuation.resume(null)
                        }
                    }
            }
        }
}
