/*
 * Keeps onboarding state in Preferences DataStore. It stores a flag for whether onboarding was
 * shown, a banner override made of an int id plus an optional title, and flags for the banner
 * being shown or closed. Suspend setters write through edit, and the shown check reads one
 * snapshot. getOnboardingBannerOverride returns a Flow that emits again whenever the stored
 * preferences change.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class OnboardingLocalDataSource(val dataStore: DataStore<Preferences>) {

    suspend fun doWeNeedToShowOnboarding(): Boolean {
        // An absent flag counts as false, so a fresh install returns true until setOnboardingShown
        // has run.
        return !dataStore.data.map { it[ON_BOARDING_SHOWN_KEY] ?: false }.first()
    }

    suspend fun setOnboardingShown() {
        dataStore.edit { preferences ->
            preferences[ON_BOARDING_SHOWN_KEY] = true
        }
    }

    suspend fun setOnboardingBannerOverride(bannerId: Int, bannerTitle: String?) {
        dataStore.edit { preferences ->
            preferences[ON_BOARDING_BANNER_OVERRIDE_KEY] = bannerId
            // A null title removes any title left from an earlier override, so the id and title
            // stay paired. Both writes happen in the same edit transaction.
            if (bannerTitle != null) {
                preferences[ON_BOARDING_BANNER_OVERRIDE_TITLE_KEY] = bannerTitle
            } else {
                preferences.remove(ON_BOARDING_BANNER_OVERRIDE_TITLE_KEY)
            }
        }
    }

    suspend fun clearOnboardingBannerOverride() {
        dataStore.edit { preferences ->
            preferences.remove(ON_BOARDING_BANNER_OVERRIDE_KEY)
            preferences.remove(ON_BOARDING_BANNER_OVERRIDE_TITLE_KEY)
        }
    }

    /** The onboarding banner a deep link chose (setOnboardingBannerOverride), or null when none is stored. */
    fun getOnboardingBannerOverride() = dataStore.data.map { preferences ->
        preferences[ON_BOARDING_BANNER_OVERRIDE_KEY]?.let { OnboardingBannerOverride(it, preferences[ON_BOARDING_BANNER_OVERRIDE_TITLE_KEY]) }
    }

    /**
     * onboardingId comes from the int key and bannerKeyName from the title key; bannerKeyName is
     * null when no title was stored.
     */
    data class OnboardingBannerOverride(val onboardingId: Int, val bannerKeyName: String?)

    suspend fun setOnBoardingBannerShown() {
        dataStore.edit { preferences ->
            preferences[IS_BANNER_SHOWN_KEY] = true
        }
    }

    suspend fun setOnBoardingBannerClosed() {
        dataStore.edit { preferences ->
            preferences[IS_BANNER_CLOSED_KEY] = true
        }
    }

    /**
     * These key names are the persisted storage names, so renaming one loses values already saved
     * under the old name.
     */
    companion object {
        val ON_BOARDING_SHOWN_KEY = booleanPreferencesKey("on_boarding_shown")
        val ON_BOARDING_BANNER_OVERRIDE_KEY = intPreferencesKey("on_boarding_banner_override")
        val ON_BOARDING_BANNER_OVERRIDE_TITLE_KEY = stringPreferencesKey("on_boarding_banner_override_title")
        val IS_BANNER_SHOWN_KEY = booleanPreferencesKey("is_on_boarding_banner_shown")
        val IS_BANNER_CLOSED_KEY = booleanPreferencesKey("is_on_boarding_banner_closed")
        val isOnboardingBannerClosedKey get() = IS_BANNER_CLOSED_KEY
    }
}
