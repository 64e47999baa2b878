/*
 * Sets the referrer-link used flag to true in the caller's MutablePreferences; repeat calls change
 * nothing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences

internal class ReferrerLinkWasUsed2 {

    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[FirstLaunchLocalDatasource.referrerLinkWasUsedKey] = true
    }
}
