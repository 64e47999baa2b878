package unnamed

/** A confirmation dialog with a title, a message and two buttons. */
class ConfirmationDialogConfig(
    title: Int,
    message: Int,
    positiveButton: GeniusAlertDialogButton,
    negativeButton: GeniusAlertDialogButton,
) : ConfirmationDialog(title, message, positiveButton, negativeButton, null)
