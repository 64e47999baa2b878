package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import kotlinx.coroutines.withTimeout

/**
 * Asks for a TrustedTimeClient for up to ten seconds and passes it to timeUpdates, or passes null
 * on a timeout or any exception.
 */
internal suspend fun TrustedTimeProvider.requestTrustedTimeClient() {
    val result = try {
        withTimeout(10_000) {
            createTrustedTimeClient()
        }
    } catch (_: Exception) {
        null
    }

    timeUpdates.onClientResult(result)
}
