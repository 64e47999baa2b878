package unnamed

/** A failed request's dialog, which the screen shows on its activity (BalloonHintCollector, kind 0). */
data class DialogError(val dialog: ConfirmationDialog) : LaunchActivityEvent {
    override val launcher: ActivityLauncher get() = ActivityLauncher { dialog.show(it) }

    /**
     * Prints as Error(...) instead of the default DialogError(...).
     */
    override fun toString(): String = "Error(dialog=$dialog)"
}
