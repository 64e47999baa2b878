package unnamed

import android.text.SpannedString
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FollowUpQuestionsState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ChatMessageUiMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The rows of a feature chat (the assistant chat) as the main chat's mapping makes them: the stored messages,
 * the answer growing as it streams, and its actions, with no follow-up questions or review.
 */
class ChatMessagesUiSource(
    private val chatRepository: ChatRepository,
    private val mapper: ChatMessageUiMapper,
    private val premiumManager: GeniusPremiumManager,
) : ChatListItemsSource {
    override fun observeMessages(sessionId: Long): Flow<List<ChatListItem>> =
        chatRepository.observeChat(sessionId).map { state ->
            if (state == null) return@map emptyList()
            mapper.mapChatMessages(
                state.chat, state.messages, emptyList(), false, false, FollowUpQuestionsState.EXPANDED, false, false,
                premiumManager.getPremiumStatus(), {}, { message, _ -> RenderedData(SpannedString(message.text)) }, true,
            ).items.filterIsInstance<ChatListItem>()
        }
}
