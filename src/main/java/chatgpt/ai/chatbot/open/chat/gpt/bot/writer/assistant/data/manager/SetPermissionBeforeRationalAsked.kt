package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

suspend fun TaskDataSource.setPermissionBeforeRationalAsked(permissionName: String, value: Boolean) {
	// The rationale flag is kept under its own key, derived from the permission name
	val dataStoreKey = booleanPreferencesKey("${permissionName}_rational")

	// edit suspends until the change is written to disk, so a later read sees it.
	dataStore.edit { preferences ->
		preferences[dataStoreKey] = value
	}
}
