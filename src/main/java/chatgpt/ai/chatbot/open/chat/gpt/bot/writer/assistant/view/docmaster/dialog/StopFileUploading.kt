/*
 * Cancels any running upload and returns the dialog to idle.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog

import kotlinx.coroutines.flow.update

internal fun DocMasterDialogViewModel.stopFileUploading() {
    // A null job skips cancellation, but the state still resets.
    uploadJob?.cancel()
    uiState.update { DocMasterDialogState.IdleState }
}
