package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.SuggestionsCollection

/**
 * Fetches a collection of suggestions for the given value; failures are rethrown.
 */
suspend fun GeniusContentRemoteManager.getSugesstionsCollection(query: String) : SuggestionsCollection {
    // The handler rethrows the exception unchanged, so the caller gets the original failure and
    // must catch it.
    return execute({
        contentService.getSugesstionsCollection(query)
    }, { exception: Exception ->
        throw exception
    })
}
