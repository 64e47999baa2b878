/*
 * Picks which banner to show and publishes it as Loaded, or as Empty when no path is found. It
 * applies the onboarding override to the banner key and records whether the result is a default
 * key. It caches the first billing value and waits for isConnected to emit once. Only then does it
 * look up the remote path.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import unnamed.FbBannerState
import unnamed.BannerSources.defaultKeys
import unnamed.toBannerKey

internal class InitializeBannerStateJob(private val owner: FbBannerViewModel) {
    suspend fun run() {
        val originalBannerType = owner.banner.toBannerKey()
        val currentBannerType = owner.purchaseUseCase.applyOnboardingBannerOverride(originalBannerType)

        val isDefaultBanner = defaultKeys.contains(currentBannerType)
        owner.defaultBannerFlag.value = isDefaultBanner
        owner.purchaseState.value = owner.productRepository.billingFlow.first()
        owner.dispatcher.isConnected().first()

        val bannerPath = owner.purchaseUseCase.getBannerPath(currentBannerType)
        // Fall back to the banner bundled with the app when no remote one is available
        val path = if (bannerPath == null) {
            owner.isEmbedded = true
            // The bundled lookup uses the original key, not the overridden one.
            owner.purchaseUseCase.getInBuildBannerPath(originalBannerType)
        } else {
            owner.isEmbedded = false
            bannerPath
        }
        firebaseBannerDebugLog { "Banner state initialized" }
        owner.bannerStateFlow.update { if (path != null) FbBannerState.Loaded(path) else FbBannerState.Empty }
    }
}
