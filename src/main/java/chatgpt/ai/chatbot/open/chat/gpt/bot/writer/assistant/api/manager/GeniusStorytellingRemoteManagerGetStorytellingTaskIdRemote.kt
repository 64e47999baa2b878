/*
 * Creates a story through the storytelling service and returns the new task's id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import dto.StorytellingRequest

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.FeatureHeader

import retrofit2.HttpException

internal suspend fun GeniusStorytellingRemoteManager.getStorytellingTaskIdRemote(
    request: StorytellingRequest,
): String {
    val backend = FeatureHeader.COMMON_CHAT
    val response =
        storytellingService.createStory(
            request = request,
            backend = "storytelling",
        )
    // A non-2xx response throws HttpException, which keeps the response so its status can be
    // checked.
    if (!response.isSuccessful) {
        throw HttpException(response)
    }
    val body = response.body()
    // An empty body or a null id still fails, with a plain Exception.
    return body?.id ?: throw Exception("failed to generate story")
}
