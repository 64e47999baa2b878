/*
 * Gives the current time from a Play services trusted time client, falling back to the device
 * clock. The client is created once in the background at construction and published through a
 * replaying flow, so getCurrentTime suspends only until that attempt ends.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import android.app.Application
import com.google.android.gms.time.TrustedTime
import com.google.android.gms.time.TrustedTimeClient
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

internal class TrustedTimeProvider(
    private val application: Application,
    cs: CoroutineScope,
) {
    // Flow for prefetched TrustedTimeClient
    private val timeUpdates: MutableSharedFlow<TrustedTimeClient?> = MutableSharedFlow(replay = 1)

    // Initialize prefetching
    init {
        cs.launch(Dispatchers.IO) {
            val client = try {
                TrustedTime.createClient(application).await()
            } catch (e: Exception) {
                // A failed creation still emits null, so waiting callers resume and use
                // Instant.now().
                null
            }
            timeUpdates.emit(client)
        }
    }

    // Function to get the current trusted time (suspend function)
    suspend fun getCurrentTime(): Instant = timeUpdates.first()?.computeCurrentInstant()
        ?: Instant.now() // Fallback to system clock
}
