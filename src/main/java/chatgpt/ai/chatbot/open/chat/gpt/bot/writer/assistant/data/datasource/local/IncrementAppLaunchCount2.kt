/*
 * Adds one to the stored app launch count in the MutablePreferences the caller passes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences

internal class IncrementAppLaunchCount2 {

    suspend operator fun invoke(preferences: MutablePreferences) {
        val key = FirstLaunchLocalDatasource.appLaunchCountKey
        // An absent key reads as 0, so the first call stores 1.
        val current = preferences[key] ?: 0
        preferences[key] = current + 1
    }
}
