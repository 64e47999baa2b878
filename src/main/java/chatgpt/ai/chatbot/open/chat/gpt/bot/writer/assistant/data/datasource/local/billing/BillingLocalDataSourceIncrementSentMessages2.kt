/*
 * Raises the stored sent-messages count in the given preferences by one, reading a missing entry
 * as zero, so the first call stores 1.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.billing

import androidx.datastore.preferences.core.MutablePreferences
import keys.BillingKeys

internal class BillingLocalDataSourceIncrementSentMessages2(private val preferences: MutablePreferences) {
    operator fun invoke() {
        val currentValue = preferences[BillingKeys.SENT_MESSAGES_COUNT] ?: 0

        preferences[BillingKeys.SENT_MESSAGES_COUNT] = currentValue + 1
    }
}
