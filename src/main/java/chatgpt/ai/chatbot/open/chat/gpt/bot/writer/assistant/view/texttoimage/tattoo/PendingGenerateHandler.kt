/*
 * Resumes a generation the user asked for while the feature was locked; on a successful access
 * result it grants access, clears the pending flag and replays the generate click.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo

import unnamed.AccessResult
import unnamed.AccessResultSuccess

class PendingGenerateHandler(
  private val viewModel: TattooGenerationFormViewModel,
) {
  suspend fun handle(result: AccessResult, isLocked: Boolean) {
    if (result is AccessResultSuccess && viewModel.pendingGenerate && isLocked) {
      viewModel.hasAccess = true
      viewModel.pendingGenerate = false
      viewModel.onGenerateClick()
    }
    // While locked, the pending flag is cleared even after a failed result, so a failed unlock is
    // not replayed later.
    if (isLocked && viewModel.pendingGenerate) {
      viewModel.pendingGenerate = false
    }
  }
}
