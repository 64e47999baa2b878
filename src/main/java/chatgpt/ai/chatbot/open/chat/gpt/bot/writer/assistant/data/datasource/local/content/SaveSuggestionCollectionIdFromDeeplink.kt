/*
 * Persists a collection id from a deeplink by running the shared edit helper inside one DataStore
 * edit.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * Returns the Preferences snapshot produced by edit.
 */
suspend fun saveSuggestionCollectionIdFromDeeplink(
    dataStore: DataStore<Preferences>,
    collectionId: String,
) = dataStore.edit { saveSuggestionCollectionIdEdit(it, collectionId) }
