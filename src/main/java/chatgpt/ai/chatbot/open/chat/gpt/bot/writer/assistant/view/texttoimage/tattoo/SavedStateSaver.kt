/*
 * Stores the form state in the view model's saved state under the tattoo_key_state key.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo

class SavedStateSaver(
  private val viewModel: TattooGenerationFormViewModel,
) {
  suspend fun save(state: TattooGenerationState) {
    viewModel.savedState["tattoo_key_state"] = state
  }
}
