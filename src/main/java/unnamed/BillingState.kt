package unnamed

/** Connection state of the billing client. */
sealed class BillingState {
    data object Connecting : BillingState()

    data object Connected : BillingState()

    data class Disconnected(val error: BillingError) : BillingState()
}

/** The connection state before the billing client first reports one. */
data object IdleConnectionState
