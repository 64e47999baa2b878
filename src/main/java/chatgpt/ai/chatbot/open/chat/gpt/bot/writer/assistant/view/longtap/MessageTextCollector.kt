package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Reads the latest message for the view model's messageId through its chatRepository.
 */
class MessageTextCollector(
    private val viewModel: LongTapViewModel,
) {

    // Emits the message's text, or an empty string when there is no message.
    suspend fun FlowCollector<String>.collect() =
        emit(viewModel.chatDataSource.getMessageById(viewModel.messageId)?.text.orEmpty())

    fun asFlow(): Flow<String> = flow { collect() }
}
