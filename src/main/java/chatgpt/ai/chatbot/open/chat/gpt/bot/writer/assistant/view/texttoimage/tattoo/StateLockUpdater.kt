/*
 * Changes only isLocked on the view model's state; update applies the copy atomically and keeps
 * the other fields.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo

import kotlinx.coroutines.flow.update

class StateLockUpdater(
  private val viewModel: TattooGenerationFormViewModel,
) {
  suspend fun update(locked: Boolean) {
    viewModel.state.update { it.copy(isLocked = locked) }
  }
}
