package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import kotlinx.coroutines.flow.Flow
import unnamed.ChatApiService

/** The streaming routes other than the chat's (the URL summary): the body is posted to [backend], the answer's lines come back. */
class StreamingService(private val api: ChatApiService) {
    suspend fun summarize(body: String, backend: String, feature: FeatureName): Flow<String> =
        api.fetchChatAnswer(body, backend, feature)
}
