package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.ReferralInfo

/**
 * Keeps the user's referral link and counts as the backend last sent them (GET /refer), so the
 * referral screen shows them at once and offline.
 */
class ChatUseCase(val dataStore: DataStore<Preferences>) {
    /** Stores [info]; a call that brought none (it failed) fails here too, leaving the stored values. */
    suspend operator fun invoke(info: ReferralInfo?) {
        checkNotNull(info) { "the referral config could not be loaded" }
        dataStore.edit {
            it[LINK_KEY] = info.link
            it[REQUESTS_FOR_INVITE_KEY] = info.requestsForInvite
            it[INVITED_USERS_KEY] = info.invitedUsers
            it[EARNED_REFERRALS_KEY] = info.earnedReferrals
        }
    }

    companion object {
        val LINK_KEY = stringPreferencesKey("key_referral_link")
        val REQUESTS_FOR_INVITE_KEY = intPreferencesKey("key_referral_requests_for_invite")
        val INVITED_USERS_KEY = intPreferencesKey("key_referral_invited_users")
        val EARNED_REFERRALS_KEY = intPreferencesKey("key_referral_earned")
    }
}
