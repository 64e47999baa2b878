/*
 * Stores a credits count in DataStore preferences, saving a negative count such as -3 as 0.
 */
package pkg.userinfo

internal fun saveCreditsPrefs(prefs: androidx.datastore.preferences.core.MutablePreferences, credits: Int) {
    prefs[RemoteDataSource.creditsKey] = credits.coerceAtLeast(0)
}
