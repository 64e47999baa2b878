package unnamed

/** Outcome of running a block on the billing client: its value, or why the client was not ready. */
sealed class BillingResponse<out T> {
    data class Success<out T>(val value: T) : BillingResponse<T>()

    data class Error(val reason: BillingError) : BillingResponse<Nothing>()
}
