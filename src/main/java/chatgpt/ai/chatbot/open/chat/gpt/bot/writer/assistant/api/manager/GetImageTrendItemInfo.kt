package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.ImageTrendItemInfo

/**
 * Fetches image trend item information for the given value.
 */
suspend fun GeniusContentRemoteManager.getImageTrendItemInfo(query: String) : ImageTrendItemInfo {
    // No error handler is passed, so execute applies its default handling to failures.
    return execute({
        contentService.getImageTrendItemInfo(query)
    })
}
