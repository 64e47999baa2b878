/*
 * Reads the user record under EMAIL_KEY, passes it through transform and writes the result back as
 * UTF-8 JSON.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.serialization.encodeToString
import unnamed.LoggedInAuthUserData as UserData

internal fun MutablePreferences.updateUserData(
    transform: (UserData?) -> UserData?,
    authLocalDataSource: AuthLocalDataSource
) {
    // A missing key yields null without calling decodeUserData, so transform sees null before any
    // record exists.
    val currentUserData =
        (this[AuthLocalDataSource.DataStoreKeys.EMAIL_KEY.key])
            ?.let { authLocalDataSource.decodeUserData(it) }
    val update = transform.invoke(currentUserData)
    // A null result stores an empty byte array and keeps the key. For example, transform = { null
    // } leaves EMAIL_KEY present with length 0.
    this[AuthLocalDataSource.DataStoreKeys.EMAIL_KEY.key] =
        update?.let {
            authLocalDataSource
                .json
                .encodeToString(it)
                .toByteArray(Charsets.UTF_8)
        } ?: byteArrayOf()
}
