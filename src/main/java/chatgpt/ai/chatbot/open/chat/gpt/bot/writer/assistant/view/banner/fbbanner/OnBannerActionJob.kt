/*
 * Handles one action sent by the banner page, turning it into owner state changes and tracking.
 * Close publishes Closed, and first completes onboarding when this is the onboarding banner.
 * Privacy, terms and path actions publish OpenUrl. Show and close events are logged with EMBEDDED
 * or FB status, taken from isEmbedded. NoAction, PurchaseAction and OnboardingScreenShowEvent do
 * nothing here.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.flow.update
import unnamed.BannerScreenShowEvent
import unnamed.FbBannerState
import unnamed.BannerCloseEvent
import unnamed.CloseAction
import unnamed.DeepLinkAction
import unnamed.NoAction
import unnamed.OnboardingScreenShowEvent
import unnamed.OpenPathAction
import unnamed.PurchaseAction
import unnamed.ShowPrivacyAction
import unnamed.ShowTermsAction
import unnamed.toPlacementId

internal class OnBannerActionJob(private val action: DeepLinkAction, private val owner: FbBannerViewModel) {
    suspend fun run() {
        val tracker = owner.purchaseTracker
        val banner = owner.banner
        val fbBannerStateFlow = owner.bannerStateFlow
        when (action) {
            CloseAction -> {
                if (banner == BannerFromUi.ONBOARDING) {
                    // Onboarding is completed before Closed is published, so the order is fixed
                    // within this call.
                    owner.settings.completeOnboarding()
                }
                fbBannerStateFlow.update { FbBannerState.Closed }
            }

            is NoAction -> {}

            is PurchaseAction -> {}

            is OnboardingScreenShowEvent -> {}

            is BannerScreenShowEvent -> {
                tracker.trackBannerShow(
                    action.bannerId, owner.banner.toPlacementId(), if (owner.isEmbedded) {
                        BannerTracker.Status.EMBEDDED
                    } else {
                        BannerTracker.Status.FB
                    }
                )
                // The shown banner's id is kept as purchaseToken, and BuyProductJob sends it with
                // the subscribe-pressed event. If no show event came first, that event gets an
                // empty string.
                owner.purchaseToken = action.bannerId
            }

            is BannerCloseEvent -> {
                // Close events are only logged, and the banner state is not changed here.
                tracker.trackBannerClose(
                    action.bannerId, owner.banner.toPlacementId(), if (owner.isEmbedded) {
                        BannerTracker.Status.EMBEDDED
                    } else {
                        BannerTracker.Status.FB
                    }
                )
            }

            // Privacy and terms open fixed addresses, while OpenPathAction opens whatever path the
            // page supplied.
            ShowPrivacyAction -> {
                fbBannerStateFlow.update {
                    FbBannerState.OpenUrl(
                        url = "https://vendor.example/projects/chatbox/android/privacy/"
                    )
                }
            }

            ShowTermsAction -> {
                fbBannerStateFlow.update {
                    FbBannerState.OpenUrl(
                        url = "https://vendor.example/projects/chatbox/android/terms/"
                    )
                }
            }

            is OpenPathAction -> {
                fbBannerStateFlow.update { FbBannerState.OpenUrl(action.path) }
            }
        }
    }
}
