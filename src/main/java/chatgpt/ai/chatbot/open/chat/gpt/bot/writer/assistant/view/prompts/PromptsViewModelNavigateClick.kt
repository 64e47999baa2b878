/*
 * Looks up a generation task id by the prompt text and emits it on the view model's navigation
 * events.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts

class PromptsViewModelNavigateClick(
    private val viewModel: PromptsViewModel,
    private val prompt: String
) {
    suspend fun invoke() {
        val genTaskId = viewModel.musicInteractor.getMusicByTitle(prompt)
        // With no match nothing is emitted, so the click has no effect.
        if (genTaskId != null) {
            viewModel.navigationEvents.emit(genTaskId)
        }
    }
}
