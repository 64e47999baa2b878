/*
 * Adapts each Preferences snapshot from DataStore into the value that one AuthLocalDataSource flow
 * needs, then forwards it to the downstream collector. The mode picks the value: 0 selects the
 * anonymous user bytes, 1 a Pair of subscription ciphertext and IV, and any other value the
 * logged-in user bytes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AuthPreferencesMapper(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Absent keys emit null rather than being skipped, so downstream maps see every snapshot,
        // including cleared states.
        when (mode) {
            0 -> {
                val prefs = value as Preferences
                val anonymousUserData =
                    prefs[AuthLocalDataSource.DataStoreKeys.ANONYMOUS_KEY.key]
                downstream.emit(anonymousUserData)
            }

            1 -> {
                val prefs = value as Preferences
                val encryptedData =
                    prefs[AuthLocalDataSource.DataStoreKeys.MULTIPLATFORM_SUBSCRIPTIONS_KEY.key]
                val iv =
                    prefs[AuthLocalDataSource.DataStoreKeys.MULTIPLATFORM_SUBSCRIPTIONS_IV_KEY.key]
                downstream.emit(Pair(encryptedData, iv))
            }

            else -> {
                val prefs = value as Preferences
                val userEmail =
                    prefs[AuthLocalDataSource.DataStoreKeys.EMAIL_KEY.key]
                downstream.emit(userEmail)
            }
        }
    }
}
