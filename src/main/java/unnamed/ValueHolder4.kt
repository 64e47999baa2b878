package unnamed

import timber.log.Timber

/** Timber's forest as the compiled code calls it: logs the line held for the tag set just before. */
object ValueHolder4 {
    /** A debug line with [args] (the build keeps no message text for these calls). */
    @JvmStatic
    fun broadcastHeld(vararg args: Any?) = Timber.d(args.joinToString())
}
