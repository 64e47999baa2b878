/*
 * Records an opened suggestion by running suggestOpenedEdit inside one DataStore edit, which reads
 * and writes as one step.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun suggestOpened(
    dataStore: DataStore<Preferences>,
    suggestion: String,
) {
    dataStore.edit { suggestOpenedEdit(it, suggestion) }
}
