package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusStorytellingChatRepository
import chatmodel.ChatSession
import chatmodel.ChatState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.ChatMessage

/** The story chat's session: its state as the screen shows it, its next part and stopping it. */
class StorytellingChatInteractor(private val repository: GeniusStorytellingChatRepository) {
    fun observeChat(chatId: Long): Flow<ChatState?> =
        repository.observeChat(chatId).map { (loadingState, messages) -> ChatState(ChatSession(chatId, loadingState), messages) }

    fun continueStory(chatId: Long, text: String?) = repository.continueStory(chatId, text)

    suspend fun stopStreaming(chatId: Long): StopResult? = repository.stopStreaming(chatId)?.let { StopResult(it.text) }

    /** The answer as it stood when it was stopped. */
    data class StopResult(val message: String)
}
