package logging

import timber.log.Timber

/** The workers' trace line: the calling class and method, through Timber. */
object AppLogger {
    /** The same logger, as the workers reach it through its tree. */
    val tree: AppLogger get() = this

    fun log() {
        val caller = Throwable().stackTrace[1]
        Timber.tag(caller.className.substringAfterLast('.')).d(caller.methodName)
    }
}
