/*
 * Sets the chosen condition scale in the view state with a compare-and-set retry loop, then saves
 * its key through the repository.
 */
package pkg.edit

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ConditionScale

class EditImageViewModelSetConditionScale(
    private val viewModel: EditImageViewModel,
    private val scale: ConditionScale,
) {
    suspend fun run() {
        while (true) {
            val state = viewModel.state.value
            if (viewModel.state.compareAndSet(
                    state,
                    state.copy(scale = scale),
                )
            ) break
        }
        // Saving happens after the state update, so a failed save leaves the new scale in the
        // state.
        viewModel.source.repository.saveConditionScale(scale.key)
    }
}
