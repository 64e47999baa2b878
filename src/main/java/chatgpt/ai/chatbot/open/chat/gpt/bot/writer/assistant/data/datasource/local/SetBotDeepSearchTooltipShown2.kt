/*
 * Writes the constructor's enabled value under the bot tooltip shown key in the caller's
 * MutablePreferences, so passing false clears it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences

internal class SetBotDeepSearchTooltipShown2(private val enabled: Boolean) {

    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[FirstLaunchLocalDatasource.botTooltipShownKey] = enabled
    }
}
