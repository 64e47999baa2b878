package unnamed

import timber.log.Timber

/** Writes a debug line under the tag set just before. */
object Logger {
    @JvmStatic
    fun log() = Timber.d("")

    /** The log as the callers reach it (Logger.tree.log()). */
    @JvmStatic
    val tree: Logger get() = this
}
