package unnamed

import timber.log.Timber

/** Reports a value that no branch of a mapping expected. */
object UnexpectedValueReporter {
    @JvmStatic
    fun reportUnexpected() {
        Timber.e("unexpected value")
    }
}
