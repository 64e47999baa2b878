package unnamed

/** The AI detector's one-shot screen actions (its view model's action channel): the file picker and the paywall (BalloonHintCollector kind 0). */
object ShowPurchase : NotifyActivityEvent

object OpenFilePicker : DismissActivityEvent

/** The app's page in the store (the update-required dialog's button). */
object OpenPlayStore : OpenActivityEvent

sealed interface PremiumAction : NotifyActivityEvent {
    object ShowPaywall : PremiumAction
}
