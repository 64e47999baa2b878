/*
 * Gates Firebase Remote Config boolean flags so that flags named in a remote list of new-user
 * features turn on only when they are also in a locally stored snapshot of that list. getBoolean
 * calls isKeyForNewUser, which reads the remote list and, while the stored permission flag is
 * true, copies the list into DataStore and then clears the flag. checkLocalAvailableKey matches
 * the key against that snapshot. Keys that are not in the remote list use the plain remote value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.BuildConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.text.Regex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class RemoteConfigForNewUsers(
    private val remoteConfig: FirebaseRemoteConfig,
    private val dataStore: DataStore<Preferences>
) {
    private companion object {
        /**
         * Holds the snapshot of the remote feature list; while it is absent,
         * checkLocalAvailableKey returns false.
         */
        val newFeaturesKey = stringPreferencesKey(BuildConfig.newFeaturesKey)
        val canUserUseNewFeaturesKey = booleanPreferencesKey("canUserUseNewFeaturesKey")

        const val newUsersFlagKey = "and_only_new_users" + "_prod"

    }

    suspend fun newFeaturesForTheUser() = withContext(Dispatchers.IO) {
        dataStore.data.first()[newFeaturesKey]
    }

    suspend fun setNewFeaturesForTheUser(value: String) = withContext(Dispatchers.IO) {
        dataStore.edit {
            it[newFeaturesKey] = value
        }
    }

    /**
     * An unset value reads as false, so no snapshot is taken until true has been stored.
     */
    suspend fun canUserUseNewFeatures() = dataStore.data.first()[canUserUseNewFeaturesKey] ?: false

    suspend fun setUserLikeCanUseNewFeatures(canUse: Boolean) {
        dataStore.edit {
            it[canUserUseNewFeaturesKey] = canUse
        }
    }

    suspend fun getBoolean(key: String): Boolean {
        return if (key.isKeyForNewUser()) {
            // Short-circuits: the remote value is read only when the key is in the snapshot.
            key.checkLocalAvailableKey() && remoteConfig.getBoolean(key)
        } else {
            remoteConfig.getBoolean(key)
        }
    }


    suspend fun String.checkLocalAvailableKey(): Boolean {
        val newFeaturesForTheUser = withContext(context = Dispatchers.IO) {
            newFeaturesForTheUser()
        }
        // Key "and_chat_prod" becomes the pattern \bchat\b. It matches "chat,voice" but not
        // "chat_v2", because underscore is a word character.
        return newFeaturesForTheUser?.contains(
            regex = Regex(
                pattern = """\b${
                    replace(
                        oldValue = "and_",
                        newValue = ""
                    ).replace(
                        oldValue = "_prod",
                        newValue = ""
                    )
                }\b"""
            )
        ) == true
    }


    suspend fun String.isKeyForNewUser(): Boolean {
        // replace removes every occurrence, not only the prefix, so "and_brand_x" becomes "brx".
        val key = replace(oldValue = "and_", newValue = "")
            .replace(oldValue = "_prod", newValue = "")
        val newFeaturesForTheUser = remoteConfig.getString(newUsersFlagKey)
        // While the user is still allowed, store the current remote feature list locally and clear the flag
        if (canUserUseNewFeatures()) {
            withContext(context = Dispatchers.IO) {
                setNewFeaturesForTheUser(newFeaturesForTheUser)
            }
            // Clearing the flag stops later calls from overwriting the snapshot with newer remote
            // lists.
            setUserLikeCanUseNewFeatures(canUse = false)
        }
        // An empty remote list marks no key as new-user-only, so getBoolean returns the plain
        // remote value.
        return if (newFeaturesForTheUser.isEmpty()) {
            false
        } else {
            key.containsFlag(newFeaturesForTheUser = newFeaturesForTheUser)
        }
    }

    private fun String.containsFlag(newFeaturesForTheUser: String): Boolean {
        return newFeaturesForTheUser.contains(
            regex = Regex(
                pattern = """\b${this}\b"""
            )
        )
    }
}
