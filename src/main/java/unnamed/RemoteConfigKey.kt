package unnamed

/** Remote config keys the discover config reads (lists of feature keys, as JSON or comma-separated). */
object RemoteConfigKey {
    const val BOT_FEATURES = "and_bot_features"
    const val TREND_FEATURES = "and_trend_features"
    const val OPENED_PROMO_SCREENS = "and_opened_promo_screens"
}
