package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.ImageTrendsCollection

/**
 * Fetches a collection of image trends for the given value.
 */
suspend fun GeniusContentRemoteManager.getImageTrendsCollection(query: String) : ImageTrendsCollection {
    // The query is passed through unchanged; with no handler given, failures follow execute's
    // default handling.
    return execute({
        contentService.getImageTrendsCollection(query)
    })
}
