/*
 * Asks the manager's service for the system instructions with build type and version fixed; no
 * language is sent.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

class SystemInstructionsFetcher(private val manager: GeniusConfigRemoteManager) {
    suspend operator fun invoke() = manager.service.getSystemInstructions(
        buildType = "release",
        versionName = "1.85"
    )
}
