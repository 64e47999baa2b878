package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/**
 * The referral screen's notice that rewards need the app's latest version (the backend answered
 * "update required"); its button runs [onConfirm].
 */
class ConfirmationDialogWithAction(onConfirm: () -> Unit) : ConfirmationDialog(
    R.string.referral_update_required_title,
    R.string.referral_update_required_message,
    GeniusAlertDialogButton(R.string.ok_btn, onConfirm),
    null,
    null,
)
