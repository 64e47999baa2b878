package unnamed

/** The app's language store (GeniusLanguageManager). */
interface DataSourceProvider {
    /** Stores the device's language when it differs from the stored one. */
    suspend fun updateLanguage()
}
