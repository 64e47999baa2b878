/*
 * Saves a user's referral credits and invited-user count into a Preferences DataStore under two
 * int keys.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import unnamed.UserInfo

class UserInfoLocalDatasource(private val dataStore: DataStore<Preferences>) {

    suspend fun saveUserInfo(userInfo: UserInfo) {
        // One edit transaction writes both values, so readers never see a half-updated pair.
        dataStore.edit { prefs ->
            prefs[REFERRAL_CREDITS_KEY] = userInfo.referralsCredits
            prefs[TOTAL_INVITED_USERS_KEY] = userInfo.referralsCount
        }
    }

    companion object {
        /**
         * Changing these key strings would orphan previously stored values.
         */
        val REFERRAL_CREDITS_KEY = intPreferencesKey("key_referral_credits")
        val TOTAL_INVITED_USERS_KEY = intPreferencesKey("key_total_invited_users")
    }
}
