/*
 * Serializes logged-in user data to JSON with the data source's json instance and stores it as
 * UTF-8 bytes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.serialization.encodeToString
import unnamed.LoggedInAuthUserData as UserData

internal fun MutablePreferences.storeUserData(
    authLocalDataSource: AuthLocalDataSource,
    userData: UserData,
) {
    // The record lives under EMAIL_KEY, and updateUserData reads this same key back through
    // decodeUserData.
    this[AuthLocalDataSource.DataStoreKeys.EMAIL_KEY.key] =
        authLocalDataSource
            .json
            .encodeToString(userData)
            .toByteArray(Charsets.UTF_8)
}
