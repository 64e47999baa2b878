package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.FirstLaunchLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.UpscalePremiumState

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
    override suspend fun isUpscaleGenerationAvailable(): Boolean {
        val premiumStatus = premiumStateProvider.getPremiumStatus()
        val quota = localDataSource.getQuotaAvailable().first()
        // With no stored quota state, upscale is open to everyone. WATCH_AD_ONLY allows everyone
        // except basic-premium users.
        return when (quota) {
            UpscalePremiumState.PREMIUM_FEATURE -> premiumStatus.isPremium()
            UpscalePremiumState.WATCH_AD_ONLY -> !premiumStatus.isBasicPremium()
            null -> true
        }
    }
}
