package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/**
 * A dialog that a screen's error mapping builds where it sends it (the AI detector's `ShowErrorDialog`): a title with a
 * message that takes arguments and its buttons, or a preset kind whose button runs [action]. Kind 18, the one its
 * callers pass, is the backend asking for a newer app (`UpdateRequiredException`); its button opens the store.
 */
class AlertDialogState : ConfirmationDialog {
    constructor(title: Int, text: GeniusAlertDialogArguedValue, positive: GeniusAlertDialogButton, negative: GeniusAlertDialogButton?) :
        super(title, text, positive, negative)

    constructor(kind: Int, action: () -> Unit) : super(
        R.string.update_required_dialog_title, R.string.update_required_dialog_message,
        GeniusAlertDialogButton(R.string.update_required_dialog_button, action), null, null,
    )
}

/** The model is overloaded (`ModelOverloaded`): try again later. */
object DialogStates {
    fun overloadedDialogState(): ConfirmationDialog = object : ConfirmationDialog(
        R.string.model_overloaded_dialog_title, R.string.model_overloaded_dialog_message,
        GeniusAlertDialogButton(R.string.ok_btn) {}, null, null,
    ) {}
}

/** A picked file the backend could not find, check or read. */
object FileErrorDialog : ConfirmationDialog(
    R.string.file_error_dialog_title, R.string.file_error_dialog_message, GeniusAlertDialogButton(R.string.ok_btn) {}, null, null,
)

/** The backend's AI detector limit is reached (`AiDetectorLimitException`). */
object AiDetectorLimitDialog : ConfirmationDialog(
    R.string.ai_detector_limit_error_title, R.string.ai_detector_limit_error_message, GeniusAlertDialogButton(R.string.ok_btn) {}, null, null,
)
