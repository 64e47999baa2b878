package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap

import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the latest message for the view model's messageId through its chatRepository.
 */
class MessageTextCollector(
    private val viewModel: LongTapBottomOptionViewModel,
) {

    // Emits the message's text, or an empty string when there is no message.
    suspend fun FlowCollector<String>.collect() =
        emit(viewModel.chatRepository.getLastMessage(viewModel.messageId)?.text.orEmpty())
}
