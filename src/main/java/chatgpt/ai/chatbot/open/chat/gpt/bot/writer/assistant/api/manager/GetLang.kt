package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

/**
 * Fetches a language string map for the given value.
 */
suspend fun GeniusContentRemoteManager.getLang(query: String) : Map<String, String> {
    // With no error handler given, failures follow execute's default handling.
    return execute({
        contentService.getLang(query)
    })
}
