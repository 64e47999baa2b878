package unnamed

import timber.log.Timber

/** The app's default log: Timber's forest, which hands each line to every planted tree. */
object AnalyticsConstants {
    @JvmField
    val DEFAULT: Timber.Forest = Timber
}
