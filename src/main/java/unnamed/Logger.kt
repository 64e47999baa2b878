package unnamed

import timber.log.Timber

/** Writes a debug line under the tag set just before. */
object Logger {
    /** Timber itself, for a tagged line (`Logger.instance.tag(...)`). */
    @JvmField
    val instance: Timber.Forest = Timber.Forest

    @JvmStatic
    fun log() = Timber.d("")

    /** The log as the callers reach it (Logger.tree.log()). */
    @JvmStatic
    val tree: Logger get() = this
}
