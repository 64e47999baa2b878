/*
 * Reads the Boolean flag saved by setPermissionBeforeLastAsked, using the bare permission name as
 * its DataStore key.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun TaskDataSource.wasPermissionBeforeLastAsked(permissionName: String): Boolean {
	val dataStoreKey = booleanPreferencesKey(permissionName)

	// first() takes one current snapshot instead of observing changes, and an unset key reads as
	// false.
	return dataStore.data.map { preferences ->
		preferences[dataStoreKey] ?: false
	}.first()
}
