package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun TaskDataSource.wasPermissionBeforeRationalAsked(permissionName: String): Boolean {
	// The rationale flag is kept under its own key, derived from the permission name
	val dataStoreKey = booleanPreferencesKey("${permissionName}_rational")

	// Only the first emitted snapshot is taken; an unset key counts as never asked, giving false.
	return dataStore.data.map { preferences ->
		preferences[dataStoreKey] ?: false
	}.first()
}
