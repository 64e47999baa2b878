package unnamed

/** The text-to-image button state a chat screen hands to its input; inputs without that button ignore it. */
sealed interface TtiButtonState
