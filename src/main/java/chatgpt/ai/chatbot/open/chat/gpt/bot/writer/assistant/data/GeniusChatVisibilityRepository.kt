package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedDeque
import unnamed.ChatVisibilityChecker
import unnamed.ExecutableCall

/**
 * Provides a mechanism to check whether a specific chat is currently visible on the screen.
 *
 * This class implements the [unnamed.ChatVisibilityChecker] interface to track chat visibility
 * by maintaining a registry of weakly referenced [unnamed.ExecutableCall] observers, each of
 * which reports the ID of the chat it currently shows.
 */
internal class GeniusChatVisibilityRepository : ChatVisibilityChecker {
    /**
     * A thread-safe collection of weak references to [ExecutableCall] observers.
     */
    val observers = ConcurrentLinkedDeque<WeakReference<ExecutableCall>>()

    /**
     * Checks if a chat with the given [chatId] is currently visible and active.
     *
     * It iterates through the registered observers and executes them. If an observer's
     * execution returns the target [chatId], it means that chat is currently in the foreground.
     *
     * @param chatId The ID of the chat to check.
     * @return `true` if the chat is currently visible, `false` otherwise.
     */
    override suspend fun isChatVisible(chatId: Long): Boolean = observers.any {
        // An observer whose referent has been collected counts as not showing the chat. Its
        // cleared reference stays in the deque because nothing here removes it.
        val observer = it.get() ?: return@any false
        // Observers are run in deque order, and `any` stops at the first match, so observers after
        // a match are never executed.
        val currentChat = observer.execute()
        chatId == currentChat
    }
}
