/*
 * Keeps the app's launch flags, one-shot hint markers, counters and saved enum choices in a single
 * Preferences DataStore. Enums are saved by their value field and read back by matching that
 * against the enum's entries. Missing booleans read as false and missing counters as 0. Suspend
 * getters read one snapshot with first(). Flow getters emit again on every change to the store.
 * Each write runs inside edit.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FollowUpQuestionsState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.UpscalePremiumState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.LastOpenedTab
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * All keys come from the companion object, so every instance reads and writes the same names in
 * whichever store is passed in.
 */
class FirstLaunchLocalDatasource(
    val dataStore: DataStore<Preferences>
) {

    suspend fun getLastOpenedTab(): LastOpenedTab? {
        // Mapping and then calling first() reads only the current snapshot and does not keep
        // observing.
        val storedValue = dataStore.data.map { preferences -> preferences[getLastOpenedTabKey] }.first()
        // If no entry's value equals the stored value, including when nothing was stored, the
        // result is null.
        return LastOpenedTab.entries.firstOrNull { it.value == storedValue }
    }

    suspend fun setLastOpenedTab(lastOpenedTab: LastOpenedTab) {
        // Saves the tab's value rather than its name or ordinal, because getLastOpenedTab looks
        // the tab up by value.
        dataStore.edit { preferences ->
            preferences[getLastOpenedTabKey] = lastOpenedTab.value
        }
    }

    /**
     * A missing key reads as false, so this emits false until firstLaunchWasTracked runs. A change
     * to any other key in the store can emit the same value again.
     */
    fun isFirstLaunchTracked(): Flow<Boolean> = dataStore.data.map { it[firstLaunchKey] ?: false }

    suspend fun firstLaunchWasTracked() {
        // Only ever writes true. Nothing in this class clears the flag.
        dataStore.edit { preferences ->
            preferences[firstLaunchKey] = true
        }
    }

    suspend fun setDeepSearchNotificationPermissionDialogWasShown(deepSearchNotificationPermissionDialogWasShown: Boolean) {
        // Writes whatever value is passed, so false can reset a flag that was set earlier.
        dataStore.edit { preferences ->
            preferences[deepSearchNotificationPermissionDialogWasShownKey] = deepSearchNotificationPermissionDialogWasShown
        }
    }

    /** Whether follow-up questions show expanded under answers (expanded until the user folds them). */
    fun getFollowUpQuestionState(): Flow<FollowUpQuestionsState> = dataStore.data.map { preferences ->
        FollowUpQuestionsState.entries.firstOrNull { it.value == preferences[followUpQuestionStateKey] } ?: FollowUpQuestionsState.EXPANDED
    }

    suspend fun setFollowUpQuestionState(followUpQuestionState: FollowUpQuestionsState) {
        // Stores the state's int value. getFollowUpQuestionState maps it back and falls back to
        // EXPANDED when nothing matches.
        dataStore.edit { preferences ->
            preferences[followUpQuestionStateKey] = followUpQuestionState.value
        }
    }

    suspend fun setHadPurchaseSinceVersion_1_73(hadPurchaseSinceVersion173: Boolean) {
        // Overwrites the stored flag with the argument in either direction.
        dataStore.edit { preferences ->
            preferences[hadPurchaseSinceVersion173Key] = hadPurchaseSinceVersion173
        }
    }

    suspend fun referrerLinkWasUsed() {
        // A one-way flag that is set to true only.
        dataStore.edit { preferences ->
            preferences[referrerLinkWasUsedKey] = true
        }
    }

    /** The bot chat's deep-search tooltip is shown until it has been seen once. */
    fun shouldShowBotDeepSearchTooltip(): Flow<Boolean> = dataStore.data.map { !(it[botTooltipShownKey] ?: false) }

    suspend fun setBotDeepSearchTooltipShown(botTooltipShown: Boolean) {
        // Writing true makes shouldShowBotDeepSearchTooltip emit false. Writing false makes the
        // tooltip show again.
        dataStore.edit { preferences ->
            preferences[botTooltipShownKey] = botTooltipShown
        }
    }

    suspend fun setUsedUpscalePremiumState(upscaleState: UpscalePremiumState) {
        // Writes the key that getQuotaAvailable reads. A stored value that matches no entry reads
        // back as null there.
        dataStore.edit { preferences ->
            preferences[upscaleUsedPremiumStateKey] = upscaleState.value
        }
    }

    suspend fun setImageNotificationPermissionDialogWasShown(imageNotificationPermissionDialogWasShown: Boolean) {
        // Writes the passed value, so false can reset the flag just as in the deep-search variant.
        dataStore.edit { preferences ->
            preferences[imageNotificationPermissionDialogWasShownKey] = imageNotificationPermissionDialogWasShown
        }
    }

    suspend fun studyModeTooltipWasShown() {
        // Only sets true, so after the first call later calls leave the value unchanged.
        dataStore.edit { preferences ->
            preferences[studyModeTooltipShownKey] = true
        }
    }

    suspend fun studyModePromoWasShown() {
        // Only sets true, the same way as the study-mode tooltip flag.
        dataStore.edit { preferences ->
            preferences[studyModePromoShownKey] = true
        }
    }

    // Counters
    suspend fun incrementAppLaunchCount() {
        // The read and the write share one edit transaction, so calls in a row never lose a count.
        // From a missing key the first call stores 0 + 1 = 1 and the next stores 2. Int arithmetic
        // wraps past Int.MAX_VALUE to a negative number.
        dataStore.edit { preferences ->
            preferences[appLaunchCountKey] = (preferences[appLaunchCountKey] ?: 0) + 1
        }
    }

    suspend fun incrementAppActivateCount() {
        // Uses the same increment pattern under its own key, separate from the launch count.
        dataStore.edit { preferences ->
            preferences[appActivateCountKey] = (preferences[appActivateCountKey] ?: 0) + 1
        }
    }

    /** The app launches and activations counted so far (0 before the first). */
    suspend fun getAppLaunchCount(): Int = dataStore.data.first()[appLaunchCountKey] ?: 0

    /**
     * Reads a single snapshot and returns 0 if incrementAppActivateCount has never run.
     */
    suspend fun getAppActivateCount(): Int = dataStore.data.first()[appActivateCountKey] ?: 0

    /** How upscaling was last offered, or null when it never was. */
    fun getQuotaAvailable(): Flow<UpscalePremiumState?> = dataStore.data.map { preferences ->
        UpscalePremiumState.entries.firstOrNull { it.value == preferences[upscaleUsedPremiumStateKey] }
    }

    suspend fun incrementHintSessionCount() {
        // Counts with the same transactional increment, starting from 0 when the key is missing.
        dataStore.edit { preferences ->
            preferences[hintSessionCountKey] = (preferences[hintSessionCountKey] ?: 0) + 1
        }
    }

    // One-shot hints
    suspend fun switcherHintWasShown() { dataStore.edit { it[hintSwitcherShownKey] = true } }
    /**
     * Each of these hint setters only writes true, each in its own edit.
     */
    suspend fun newChatHintWasShown() { dataStore.edit { it[hintNewChatShownKey] = true } }
    suspend fun sharePictureHintWasShown() { dataStore.edit { it[hintSharePictureShownKey] = true } }
    suspend fun suggestionsScrollHintWasShown() { dataStore.edit { it[hintSuggestionsScrollShownKey] = true } }

    /** Whether the suggestions row's scroll hint was shown (false until suggestionsScrollHintWasShown). */
    val suggestionsScrollHintShown: Flow<Boolean> = dataStore.data.map { it[hintSuggestionsScrollShownKey] ?: false }

    /**
     * These strings are the names saved on disk. Renaming a key makes values already saved under
     * the old name unreadable through the new key.
     */
    companion object {
        val firstLaunchKey = booleanPreferencesKey("KEY_FIRST_LAUNCH")
        val followUpQuestionStateKey = intPreferencesKey("KEY_FOLLOW_UP_QUESTION_STATE")
        val botTooltipShownKey = booleanPreferencesKey("KEY_BOT_TOOLTIP_SHOWN")
        val hadPurchaseSinceVersion173Key = booleanPreferencesKey("KEY_HAD_SUCCESS_PURCHASE_SINCE_VERSION_1_73")
        val referrerLinkWasUsedKey = booleanPreferencesKey("KEY_REFERRER_LINK_WAS_USED")
        val deepSearchNotificationPermissionDialogWasShownKey = booleanPreferencesKey("KEY_DEEP_SEARCH_NOTIFICATION_PERMISSION_DIALOG_WAS_SHOWN")
        val imageNotificationPermissionDialogWasShownKey = booleanPreferencesKey("KEY_IMAGE_NOTIFICATION_PERMISSION_DIALOG_WAS_SHOWN")
        val studyModeTooltipShownKey = booleanPreferencesKey("KEY_STUDY_MODE_TOOLTIP_SHOWN")
        val studyModePromoShownKey = booleanPreferencesKey("KEY_STUDY_MODE_PROMO_SHOWN")
        /**
         * This key is a string key because LastOpenedTab is saved by its value. The two state keys
         * are int keys because those enums store int values.
         */
        val getLastOpenedTabKey = stringPreferencesKey("KEY_GET_LAST_OPENED_TAB")
        val upscaleUsedPremiumStateKey = intPreferencesKey("KEY_UPSCALE_USED_PREMIUM_STATE")
        val appLaunchCountKey = intPreferencesKey("KEY_APP_LAUNCH_COUNT")
        val appActivateCountKey = intPreferencesKey("KEY_APP_ACTIVATE_COUNT")
        val hintSessionCountKey = intPreferencesKey("KEY_HINT_SESSION_COUNT")
        val hintSwitcherShownKey = booleanPreferencesKey("KEY_HINT_SWITCHER_SHOWN")
        val hintNewChatShownKey = booleanPreferencesKey("KEY_HINT_NEW_CHAT_SHOWN")
        val hintSharePictureShownKey = booleanPreferencesKey("KEY_HINT_SHARE_PICTURE_SHOWN")
        val hintSuggestionsScrollShownKey = booleanPreferencesKey("KEY_HINT_SUGGESTIONS_SCROLL_SHOWN")
    }

}
