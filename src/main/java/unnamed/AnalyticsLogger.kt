package unnamed

import timber.log.Timber

/** The error log as the CMS meta resolution (MetaRepository) calls it: a failed meta request is logged. */
object AnalyticsLogger {
    fun metaApiError() = Timber.e("CMS meta request failed")
}
