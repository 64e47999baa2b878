/*
 * Writes the collection id under SUGGESTION_COLLECTION_ID_KEY, replacing any earlier value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content

import androidx.datastore.preferences.core.MutablePreferences

internal fun saveSuggestionCollectionIdEdit(
    preferences: MutablePreferences,
    collectionId: String,
) {
    preferences[SUGGESTION_COLLECTION_ID_KEY] = collectionId
}
