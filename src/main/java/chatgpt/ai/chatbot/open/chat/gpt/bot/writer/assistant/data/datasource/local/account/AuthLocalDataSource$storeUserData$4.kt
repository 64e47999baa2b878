/*
 * Serializes anonymous user data to JSON with the data source's json instance and stores the UTF-8
 * bytes under ANONYMOUS_KEY.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.serialization.encodeToString
import unnamed.AnonymousAuthUserData as AnonymousUserData

internal fun MutablePreferences.storeAnonymousUserData(
    authLocalDataSource: AuthLocalDataSource,
    anonymousUserData: AnonymousUserData
) {
    // Any earlier anonymous record is overwritten. Of the two cleanup helpers, only
    // cleanUpAuthData removes this key.
    this[AuthLocalDataSource.DataStoreKeys.ANONYMOUS_KEY.key] =
        authLocalDataSource
            .json
            .encodeToString(anonymousUserData)
            .toByteArray(Charsets.UTF_8)
}
