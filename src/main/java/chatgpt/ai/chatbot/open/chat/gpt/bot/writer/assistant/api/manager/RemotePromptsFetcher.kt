/*
 * Asks the manager's service for the prompts in the language given at construction, with build
 * type and version fixed.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

class RemotePromptsFetcher(private val manager: GeniusConfigRemoteManager, private val language: String) {
    suspend operator fun invoke() = manager.service.getPrompts(
        buildType = "release",
        versionName = "1.85",
        language = language
    )
}
