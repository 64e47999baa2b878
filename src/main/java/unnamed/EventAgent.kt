package unnamed

import timber.log.Timber

/** Reports problems to the crash log under the tag set with CrashLogManager. */
object EventAgent {
    fun reportSecurityIssue() = Timber.e("security issue")

    fun reportWarning() = Timber.w("warning")

    fun reportError() = Timber.e("error")
}
