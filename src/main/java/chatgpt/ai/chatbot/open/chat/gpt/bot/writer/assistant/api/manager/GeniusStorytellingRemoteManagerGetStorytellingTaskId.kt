/*
 * Runs getStorytellingTaskIdRemote through executeRequest, with null as the second argument, and
 * returns the story's task id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import dto.StorytellingRequest

internal suspend fun GeniusStorytellingRemoteManager.getStorytellingTaskId(
    request: StorytellingRequest,
): String {
    return executeRequest({ getStorytellingTaskIdRemote(request) }, null)
}
