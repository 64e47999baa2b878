/*
 * Asks the manager's service for the image prompts in the language given at construction, with
 * build type and version fixed.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

class RemoteImagePromptsFetcher(private val manager: GeniusConfigRemoteManager, private val language: String) {
    suspend operator fun invoke() = manager.service.getImagePrompts(
        buildType = "release",
        versionName = "1.85",
        language = language
    )
}
