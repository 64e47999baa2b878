/*
 * Stores a Boolean flag in the Preferences DataStore under the bare permission name, overwriting
 * any earlier value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

suspend fun TaskDataSource.setPermissionBeforeLastAsked(permissionName: String, value: Boolean) {
	// The plain name is the key wasPermissionBeforeLastAsked reads, separate from the "_rational"
	// key.
	val dataStoreKey = booleanPreferencesKey(permissionName)

	dataStore.edit { preferences ->
		preferences[dataStoreKey] = value
	}
}
