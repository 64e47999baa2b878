/*
 * Writes a boolean flag under ImageEditLocalDataSource.limitPopupWasShownKey during a preferences
 * edit.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences

/**
 * The flag is fixed at construction, so each instance writes the same value every time it runs.
 */
internal class SetLimitPopupWasShown(val value: Boolean) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[
            ImageEditLocalDataSource.limitPopupWasShownKey
        ] = value
    }
}
