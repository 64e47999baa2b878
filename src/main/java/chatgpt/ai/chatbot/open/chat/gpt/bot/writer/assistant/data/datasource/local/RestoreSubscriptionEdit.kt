/*
 * Builds a DataStore edit lambda that writes the given Boolean under the restore-subscription key,
 * overwriting any earlier value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences

private val restoreSubscriptionEdit: (Boolean) -> suspend (MutablePreferences) -> Unit = { restored ->
    { preferences ->
        preferences[RESTORE_SUBSCRIPTION_KEY] = restored
    }
}
