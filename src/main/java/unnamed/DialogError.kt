package unnamed

data class DialogError(val dialog: ConfirmationDialog) : ErrorResult {
    /**
     * Prints as Error(...) instead of the default DialogError(...).
     */
    override fun toString(): String = "Error(dialog=$dialog)"
}
