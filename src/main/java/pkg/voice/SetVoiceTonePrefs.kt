/*
 * Saves a VoiceTone in DataStore preferences as its value property.
 */
package pkg.voice

import pkg.model.VoiceTone

internal fun setVoiceTonePrefs(prefs: androidx.datastore.preferences.core.MutablePreferences, tone: VoiceTone) {
    prefs[RemoteDataSource.voiceToneKey] = tone.value
}
