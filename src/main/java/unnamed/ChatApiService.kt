package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import kotlinx.coroutines.flow.Flow

/** Posts a chat request body to a streaming route and gives the answer's lines (ChatAnswerService). */
interface ChatApiService {
    suspend fun fetchChatAnswer(body: String, route: String, featureName: FeatureName): Flow<String>
}
