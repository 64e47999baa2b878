package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

/**
 * Requests the discover layout config from the manager's service; build type, version and layout
 * id are all fixed.
 */
class DiscoverLayoutConfigFetcher(private val manager: GeniusConfigRemoteManager) {
    suspend operator fun invoke() = manager.service.getDiscoverLayoutConfig(
        buildType = "release",
        versionName = "1.85",
        layoutId = "Second"
    )
}
