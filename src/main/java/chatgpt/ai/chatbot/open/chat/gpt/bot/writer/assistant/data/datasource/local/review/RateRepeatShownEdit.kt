/*
 * A suspend preferences edit that sets RATE_REPEAT_AGAIN_SHOWN_KEY to true; calling it again
 * leaves the same value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.review

import androidx.datastore.preferences.core.MutablePreferences

internal class RateRepeatShownEdit : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[ReviewLocalDatasource.RATE_REPEAT_AGAIN_SHOWN_KEY] = true
    }
}
