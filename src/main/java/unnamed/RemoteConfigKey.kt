package unnamed

/** Remote-config keys read outside FirebaseRemoteConfigSource's own getters (see DispatcherProvider). */
object RemoteConfigKey {
    /** Seconds the start waits for a launch banner's download before showing it. */
    const val BANNER_WAIT_TIME = "and_banner_wait_time"

    /** The main screen's function scopes, reported as a user property. */
    const val MAIN_FUNC_SCOPES = "and_main_func_scopes"

    /** Lists of feature keys the discover config reads (as JSON or comma-separated). */
    const val BOT_FEATURES = "and_bot_features"
    const val TREND_FEATURES = "and_trend_features"
    const val OPENED_PROMO_SCREENS = "and_opened_promo_screens"

    /** "1" shows the main chat's suggestions in their compact row once the chat has messages. */
    const val COMPACT_SUGGESTIONS = "and_compact_suggestions"
}
