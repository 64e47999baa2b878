/*
 * Reacts to a banner load error by trying the bundled banner once or giving up with Failed. It
 * reads and updates retryCount and isEmbedded on the owner. An already embedded banner fails at
 * once. Otherwise the bundled path is looked up and published as LoadInBuild.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner

import kotlinx.coroutines.flow.update
import unnamed.FbBannerState
import unnamed.toBannerKey

internal class OnBannerErrorJob(private val owner: FbBannerViewModel) {
    suspend fun run() {
        val fbBannerStateFlow = owner.bannerStateFlow
        val failed = FbBannerState.Failed
        firebaseBannerErrorLog { "Banner load error" }

        val retryCount = owner.retryCount
        // retryCount goes 0 to 1 to 2, so from the third error on the banner goes Failed without a
        // retry.
        if (retryCount >= 2) {
            return fbBannerStateFlow.update { failed }
        }
        // Counted before the embedded check, so errors on an embedded banner also use up attempts.
        owner.retryCount = retryCount + 1

        if (owner.isEmbedded) {
            firebaseBannerDebugLog { "Embedded banner missed" }
            fbBannerStateFlow.update { failed }
            return
        }

        val bannerUrl = owner.purchaseUseCase.getInBuildBannerPath(owner.banner.toBannerKey()!!)

        if (bannerUrl == null) {
            firebaseBannerDebugLog { "No In build banner" }
            fbBannerStateFlow.update { failed }
        } else {
            firebaseBannerDebugLog { "Trying load in build banner by path: $bannerUrl" }

            // With isEmbedded set, a further error on this banner takes the Failed branch above.
            owner.isEmbedded = true
            fbBannerStateFlow.update { FbBannerState.LoadInBuild(bannerUrl) }
        }
    }
}
