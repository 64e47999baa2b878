/*
 * Records in DataStore preferences whether the voice tone dialog has been shown.
 */
package pkg.voice

internal fun setVoiceToneDialogShownPrefs(
    prefs: androidx.datastore.preferences.core.MutablePreferences,
    shown: Boolean
) {
    prefs[RemoteDataSource.voiceToneDialogShownKey] = shown
}
