package unnamed

/** How a purchase the user started ended, as the store reports it. */
sealed interface PurchaseResult {
    data object Idle : PurchaseResult

    data object Success : PurchaseResult

    data object Cancelled : PurchaseResult

    data object Pending : PurchaseResult

    data class Error(val responseCode: Int) : PurchaseResult
}
