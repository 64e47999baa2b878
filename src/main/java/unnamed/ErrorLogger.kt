package unnamed

import timber.log.Timber

/** Logs a CMS content request that failed (the caller goes on with an empty answer). */
object ErrorLogger {
    fun log() = Timber.w("A CMS content request failed")
}
