package unnamed

/** The type the trend collection interactor (GeniusTrendCollectionInteractor) stands under; the callers cast it back. */
interface SubscriptionStore
