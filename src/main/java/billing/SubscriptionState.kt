package billing

/** A product's subscription as the store lists it now (`VerifyGoogleSubscriptionsWorker`). */
sealed interface SubscriptionState

/** The store holds an active purchase of the product, under [purchaseToken]. */
class ActiveSubscription(val purchaseToken: String) : SubscriptionState

/** The store holds no active purchase of the product (or cannot list purchases). */
data object NoSubscription : SubscriptionState
