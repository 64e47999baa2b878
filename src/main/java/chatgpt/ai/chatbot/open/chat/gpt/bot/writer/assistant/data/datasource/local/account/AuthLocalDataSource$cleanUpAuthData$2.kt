/*
 * Removes the key of every DataStoreKeys entry in one pass. This covers the anonymous tokens,
 * their IVs, EMAIL_KEY and ANONYMOUS_KEY.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account

import androidx.datastore.preferences.core.MutablePreferences
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource.DataStoreKeys

internal fun MutablePreferences.cleanUpAuthData() {
    DataStoreKeys.entries.forEach { remove(it.key) }
}
