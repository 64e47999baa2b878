package unnamed

import timber.log.Timber

/** Sets the tag of the next log line. */
object LogTags {
    @JvmStatic
    fun tag(logger: Timber.Forest, tag: String): Timber.Tree = logger.tag(tag)
}
