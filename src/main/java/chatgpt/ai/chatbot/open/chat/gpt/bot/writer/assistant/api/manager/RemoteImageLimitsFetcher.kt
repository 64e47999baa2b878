package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

/**
 * Asks the manager's service for the image limits in the language given at construction, with
 * build type and version fixed.
 */
class RemoteImageLimitsFetcher(private val manager: GeniusConfigRemoteManager, private val language: String) {
    suspend operator fun invoke() = manager.service.getImageLimits(
        buildType = "release",
        versionName = "1.85",
        language = language
    )
}
