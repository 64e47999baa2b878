/*
 * A suspend preferences edit that sets RATE_US_SHOWN_KEY to true; it never clears the flag, so
 * repeated calls change nothing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.review

import androidx.datastore.preferences.core.MutablePreferences

internal class RateUsShownEdit : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[ReviewLocalDatasource.RATE_US_SHOWN_KEY] = true
    }
}
