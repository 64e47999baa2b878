package unnamed

import timber.log.Timber

/** Sets the tag of the next crash-log line (reported through EventAgent). */
object CrashLogManager {
    @JvmStatic
    fun tag(tag: String): Timber.Tree = Timber.tag(tag)
}
