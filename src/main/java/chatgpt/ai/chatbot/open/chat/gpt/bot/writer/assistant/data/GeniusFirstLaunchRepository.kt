/*
 * Holds first-launch and onboarding flags kept in FirstLaunchLocalDatasource, and decides whether
 * upscale generation is available. saveFirstLaunch writes the first-launch timestamp straight into
 * the data source's DataStore, using a key that is private to this class.
 * isUpscaleGenerationAvailable combines the stored quota state with the current premium status.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.FirstLaunchLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.UpscalePremiumState

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

import unnamed.ApiClient
import unnamed.NetworkMonitor
import unnamed.isBasicPremium
import unnamed.isPremium

class GeniusFirstLaunchRepository(
    val localDataSource: FirstLaunchLocalDatasource,
    private val premiumStateProvider: ApiClient
) : NetworkMonitor {
    val upscaleCheckedState = MutableStateFlow<Boolean>(false)

    /** Whether the first launch has been reported to analytics. */
    fun isFirstLaunchTracked(): Flow<Boolean> = localDataSource.isFirstLaunchTracked()

    val suggestionsScrollHintShown: Flow<Boolean> get() = localDataSource.suggestionsScrollHintShown

    suspend fun setFirstLaunchTracked() = localDataSource.firstLaunchWasTracked()

    /** Stores when the app was first launched; later launches keep that time. */
    suspend fun saveFirstLaunch() {
        // DataStore's edit runs the null check and the write in one transaction, so concurrent
        // calls cannot overwrite a timestamp that is already stored.
        localDataSource.dataStore.edit { preferences ->
            if (preferences[firstLaunchTimeKey] == null) preferences[firstLaunchTimeKey] = System.currentTimeMillis()
        }
    }

    override suspend fun isUpscaleGenerationAvailable(): Boolean {
        val premiumStatus = premiumStateProvider.getPremiumStatus()
        // Only the first emitted quota value is read.
        val quota = localDataSource.getQuotaAvailable().first()
        // The when expression must be exhaustive, so these branches cover every stored state.
        // PREMIUM_FEATURE requires full premium, WATCH_AD_ONLY is closed only to basic premium,
        // and a missing state allows upscaling.
        return when (quota) {
            UpscalePremiumState.PREMIUM_FEATURE -> premiumStatus.isPremium()
            UpscalePremiumState.WATCH_AD_ONLY -> !premiumStatus.isBasicPremium()
            null -> true
        }
    }

    private companion object {
        val firstLaunchTimeKey = longPreferencesKey("KEY_FIRST_LAUNCH_TIME")
    }
}
