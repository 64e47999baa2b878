package unnamed

/** The AI detector's one-shot screen actions (its view model's action channel). */
object ShowPurchase

object OpenFilePicker

sealed interface PremiumAction {
    object ShowPaywall : PremiumAction
}
