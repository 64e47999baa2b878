/*
 * Removes the four anonymous token entries, each access and refresh token plus its IV, from a
 * preferences edit. ANONYMOUS_KEY, which storeAnonymousUserData writes, is not in this list and
 * stays.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account

import androidx.datastore.preferences.core.MutablePreferences
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource.DataStoreKeys

internal fun MutablePreferences.cleanAnonymousUserData() {
    listOf<DataStoreKeys>(
        AuthLocalDataSource.DataStoreKeys.ANONYMOUS_ACCESS_TOKEN_KEY,
        AuthLocalDataSource.DataStoreKeys.ANONYMOUS_ACCESS_TOKEN_IV_KEY,
        AuthLocalDataSource.DataStoreKeys.ANONYMOUS_REFRESH_TOKEN_KEY,
        AuthLocalDataSource.DataStoreKeys.ANONYMOUS_REFRESH_TOKEN_IV_KEY
    ).forEach {
        remove(it.key)
    }
}
