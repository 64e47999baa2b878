package unnamed

/** Which subscriptions the store offers, and which of them start with a free trial. */
sealed class TrialOfferState

data object TrialOfferLoading : TrialOfferState()

data object TrialOfferIdle : TrialOfferState()

data object TrialOfferUnavailable : TrialOfferState()

data class TrialOfferLoaded(val allProducts: Set<String>, val freeTrialProducts: Set<String>) : TrialOfferState()
