/*
 * Stops streaming for the current chat and emits a StopStreamingEvent with the returned message's
 * text, or null if no message came back.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.StopStreamingEvent

class StopStreamingRunner(
    private val viewModel: PromptChatViewModel
) {
    suspend fun run() {
        // Without a chat id, nothing is stopped or emitted.
        val chatId = viewModel.chatIdHolder.state.value ?: return
        val flow = viewModel.stopStreamingFlow
        val message = viewModel.chatInteractor.stopStreaming(chatId)
        flow.emit(
            StopStreamingEvent(text = message?.text)
        )
    }
}
