/*
 * Emits the view model's resume event when run, and does nothing else.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

internal class InputControllerViewModelSetFileWithMask(
    private val viewModel: InputControllerViewModel,
) {
    suspend fun run() {
        viewModel.emitResumeEvent()
    }
}
