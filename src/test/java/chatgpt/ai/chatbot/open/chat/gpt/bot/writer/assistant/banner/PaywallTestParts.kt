package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.banner

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.banner.FbBannerKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.PlacementId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import unnamed.AnalyticsSink
import unnamed.BannerRepository
import unnamed.BannerTracking
import unnamed.OnboardingPreferences

/**
 * What the paywall screens take from parts not in the build yet, with their plain answers: no downloaded
 * banner (the bundled page shows), onboarding done, banner events recorded in [shown] and [subscribePressed].
 */
class PaywallTestParts {
    val shown = mutableListOf<String>()
    val subscribePressed = mutableListOf<String>()

    val module = module {
        single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
        single<BannerRepository> {
            object : BannerRepository {
                override suspend fun downloadAndExtractBannerArchive(url: String?) = Result.success(Unit)
                override suspend fun applyOnboardingBannerOverride(key: FbBannerKey) = key
                override suspend fun getBannerPath(key: FbBannerKey): String? = null
                override suspend fun getInBuildBannerPath(key: FbBannerKey) =
                    "https://appassets.androidplatform.net/assets/banner/common/index.html"
            }
        }
        single<OnboardingPreferences> {
            object : OnboardingPreferences {
                override suspend fun loadOnboardingState() = Unit
                override suspend fun completeOnboarding() = Unit
            }
        }
        single<BannerTracking> {
            object : BannerTracking {
                override fun trackBannerShow(bannerId: String, placementId: PlacementId?, status: BannerTracker.Status) {
                    shown += "$bannerId/$placementId/$status"
                }
                override fun trackBannerClose(bannerId: String, placementId: PlacementId?, status: BannerTracker.Status) = Unit
                override fun trackSubscribePressed(status: BannerTracker.Status, placementId: PlacementId?, bannerId: String, productId: String) {
                    subscribePressed += productId
                }
                override fun trackTrialConversion(bannerStatus: BannerTracker.Status, placementId: PlacementId?, bannerId: String, sku: String) = Unit
                override fun trackPurchaseSuccess(bannerId: String, placementId: PlacementId?, status: BannerTracker.Status, productId: String, price: String, currencyCode: String) = Unit
            }
        }
        single<AnalyticsSink> { AnalyticsSink { } }
        single { androidx.work.WorkManager.getInstance(androidContext()) }
    }
}
