package unnamed

import timber.log.Timber

/** Reports problems to the crash log under the tag set with CrashLogManager. */
object EventAgent {
    @JvmStatic
    fun reportSecurityIssue() = Timber.e("security issue")

    @JvmStatic
    fun reportWarning() = Timber.w("warning")

    @JvmStatic
    fun reportError() = Timber.e("error")
}
