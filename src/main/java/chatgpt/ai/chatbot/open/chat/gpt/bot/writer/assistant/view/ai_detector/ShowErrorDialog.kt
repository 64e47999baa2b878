/*
 * Maps an analysis error to one UI action sent through the action channel: a dialog matched to the
 * error type, the purchase flow when credits run out, or otherwise a generic dialog built from the
 * error. The when takes the first matching branch, so a subtype of a listed class gets that
 * class's handling.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.AiDetectorLimitException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.AiDetectorMinCountException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CreditsLimitReachedException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FileParseFailedException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FileUnknownIdNotFound
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FileValidationFailedException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ModelOverloaded
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.UpdateRequiredException
import java.io.FileNotFoundException
import kotlin.io.FileSystemException
import unnamed.AiDetectorLimitDialog
import unnamed.GeniusAlertDialogButton as AlertDialogButton
import unnamed.AlertDialogState
import unnamed.GeniusAlertDialogArguedValue as AlertDialogText
import unnamed.DialogError
import unnamed.DialogStates
import unnamed.FileErrorDialog
import unnamed.ShowPurchase
import unnamed.errorDialog

internal suspend fun AiDetectorViewModel.showErrorDialog(error: Throwable) {
    when (error) {
        is ModelOverloaded -> actionChannel.send(DialogError(DialogStates.overloadedDialogState()))
        is UpdateRequiredException -> actionChannel.send(
            DialogError(
                AlertDialogState(18, this::openPlayStore)
            )
        )

        is FileUnknownIdNotFound,
        is FileValidationFailedException,
        is FileParseFailedException,
        is FileNotFoundException,
        is FileSystemException -> actionChannel.send(DialogError(FileErrorDialog))

        is AiDetectorLimitException -> actionChannel.send(DialogError(AiDetectorLimitDialog))
        is AiDetectorMinCountException -> actionChannel.send(
            DialogError(
                AlertDialogState(
                    R.string.ai_detector_short_text_error_title,
                    AlertDialogText(
                        R.string.ai_detector_short_text_error_message,
                        listOf((error.minWords ?: 50).toString())
                    ),
                    AlertDialogButton(R.string.ok_btn) {},
                    null
                )
            )
        )

        is CreditsLimitReachedException -> actionChannel.send(ShowPurchase)
        else -> actionChannel.send(DialogError(errorDialog(error)))
    }
}
