package unnamed

import timber.log.Timber

/** The app's log (Timber). */
object Logging {
    val logger: Timber.Forest = Timber
}
