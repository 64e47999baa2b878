/*
 * Pairs an Int button name with the callback to run on click.
 */
package unnamed

data class GeniusAlertDialogButton(val buttonName: Int, val onClickListener: () -> Unit)
