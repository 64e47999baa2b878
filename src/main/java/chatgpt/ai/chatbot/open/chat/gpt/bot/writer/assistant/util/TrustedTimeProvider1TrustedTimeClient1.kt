/*
 * Turns the Play services task that creates a TrustedTimeClient into a suspend call that gives the
 * client on success or null on failure.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import com.google.android.gms.time.TrustedTime
import com.google.android.gms.time.TrustedTimeClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun TrustedTimeProvider.createTrustedTimeClient(): TrustedTimeClient? =
    suspendCancellableCoroutine { continuation ->
        TrustedTime.createClient(application)
            .addOnSuccessListener { continuation.resume(it) }
            .addOnFailureListener {
                it.printStackTrace()
                // The failure is only logged here, so the caller gets null and no exception.
                continuation.resume(null)
            }
    }
