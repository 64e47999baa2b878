/*
 * Writes the captured flag under the success-loadings key of the mutable preferences passed in, as
 * a DataStore edit block receives them.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase

import androidx.datastore.preferences.core.MutablePreferences

class SetHasSuccessLoadingsEdit(private val enabled: Boolean) {

    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[FirebaseRemoteConfigSource.HAS_SUCCESS_LOADINGS_KEY] = enabled
    }
}
