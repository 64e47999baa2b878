/*
 * A suspend function object over the manager. Each invoke builds a fresh ListenForUpdatesLambda
 * and runs it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine GeniusMediaPlayerManager.togglePlayback launches: ListenForUpdatesLambda's polling of the player. */
internal class `GeniusMediaPlayerManager$listenForUpdates$1`(
    private val manager: GeniusMediaPlayerManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine ends when run() returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = ListenForUpdatesLambda(manager).run()
}
