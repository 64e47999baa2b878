package unnamed

import timber.log.Timber

/** Records what the user did on a promo [screen] (opened it, went on, closed it). */
class PromoScreenTracker(private val screen: String) {
    fun saveNow(action: String) {
        Timber.tag("Promo").i("%s: %s", screen, action)
    }
}
