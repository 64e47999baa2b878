package unnamed

/**
 * What comes before a discover feature opens (GeniusDiscoverInteractor's next-step rules): nothing,
 * its intro (promo) screen, or the paywall banner for a free user.
 */
sealed interface NextStepResult {
    /** Nothing stands before the feature: it opens. */
    object None : NextStepResult

    /** The feature's intro shows first; [isPaid]: the feature is locked for free users. */
    data class Show(val isPaid: Boolean) : NextStepResult

    /** Locked for a free user: the paywall banner opens instead. */
    object Locked : NextStepResult
}
