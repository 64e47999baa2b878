/*
 * Calls the repository's setPinForSession with the fixed arguments 0L and false.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

internal class GeniusSessionRepositorySetPinForSession1(private val repository: GeniusSessionRepository) {
    suspend operator fun invoke() = repository.setPinForSession(0L, false)
}
