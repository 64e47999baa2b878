/*
 * Configures the screen for the current photo-cases type: attachments are disallowed for the two
 * image-content types, and the title uses the math solver string only in Math mode and is null
 * otherwise.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import kotlinx.coroutines.flow.update

private suspend fun PhotoCasesChatViewModel.updateModeTitle() {
    val modeType = getPhotoCasesType()
    attachmentsAllowed = modeType != PhotoCasesType.ImageContent
        && modeType != PhotoCasesType.MultipleImageContent

    _uiState.update {
        val titleResId = if (modeType == PhotoCasesType.Math) {
            R.string.math_solver_title
        } else {
            null
        }
        it.copy(titleResId = titleResId)
    }
}
