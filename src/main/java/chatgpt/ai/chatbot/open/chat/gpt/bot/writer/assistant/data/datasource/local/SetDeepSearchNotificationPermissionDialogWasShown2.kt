/*
 * Writes the constructor's enabled value under the deep-search notification permission dialog key
 * in the caller's MutablePreferences; false resets it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences

internal class SetDeepSearchNotificationPermissionDialogWasShown2(private val enabled: Boolean) {

    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[FirstLaunchLocalDatasource.deepSearchNotificationPermissionDialogWasShownKey] = enabled
    }
}
