/*
 * A DataStore preferences edit step that passes the debug cleanHistoryShortPeriod key and the
 * given flag to c on the preferences.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.debug

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.Unit

internal class SetCleanHistoryShortPeriod(
    val enabled: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.c(
            DebugPreferenceKeys.cleanHistoryShortPeriod,
            enabled
        )
    }

}
