/*
 * A DialogAction variant that carries the ConfirmationDialog to show.
 */
package unnamed

public data class ShowAlertDialog(
    public val alertDialog: ConfirmationDialog
) : DialogAction()
