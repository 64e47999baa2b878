package unnamed

/** Why the billing client could not run a request. */
enum class BillingError {
    ServiceDisconnected,
    BillingUnavailable,
}
