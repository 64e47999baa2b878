package unnamed

import timber.log.Timber

/** The app's log (Timber). */
object Logging {
    @JvmField
    val logger: Timber.Forest = Timber
}
