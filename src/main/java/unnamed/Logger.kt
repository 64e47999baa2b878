package unnamed

import timber.log.Timber

/** Writes a debug line under the tag set just before. */
object Logger {
    @JvmStatic
    fun log() = Timber.d("")
}
