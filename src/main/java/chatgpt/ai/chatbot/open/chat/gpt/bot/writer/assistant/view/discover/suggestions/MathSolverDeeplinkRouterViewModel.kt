/*
 * Decides, once per view model instance, where the math solver deeplink leads, and sends that one
 * decision through a buffered channel that the router fragment collects as flow. route() loads the
 * MATH_SOLVER bot feature and saves it back if it exists. It then reads the premium status and
 * asks the interactor for the next step given that status. The step is mapped to an action:
 * BannerStep gives Banner, DiscoverStep gives Close, OpenPromoStep gives OpenPromo with its
 * isLocked flag, and null gives CameraWithoutContent.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.suggestions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.AnalyticsTracker
import unnamed.BannerStep
import unnamed.DiscoverStep
import unnamed.MathSolverDeeplinkRouterAction
import unnamed.OpenPromoStep
import unnamed.PremiumStatusProvider as PremiumManager

class MathSolverDeeplinkRouterViewModel(
    private val discoverInteractor: GeniusDiscoverInteractor,
    private val premiumManager: PremiumManager,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * With BUFFERED capacity, send() from init can complete before the fragment starts collecting.
     * receiveAsFlow hands each action to only one collector.
     */
    private val channel = Channel<MathSolverDeeplinkRouterAction>(capacity = Channel.BUFFERED)

    val flow = channel.receiveAsFlow()

    init {
        // Routing starts from init, so it runs once per view model instance rather than once for
        // each time the fragment's view is created.
        viewModelScope.launch {
            route()
        }
    }

    private suspend fun route() {
        val feature = discoverInteractor.getBotFeature(BotFeatureKey.MATH_SOLVER)
        // Saving happens only when a feature was found. A null feature skips the save, but the
        // next-step lookup still runs.
        feature?.let {
            discoverInteractor.saveBotFeature(it)
        }
        val isPremium = (premiumManager as GeniusPremiumManager).isPremium()
        val action = discoverInteractor.getBotNextStepIfAvailable(
            isPremium = isPremium,
            botFeatureKey = BotFeatureKey.MATH_SOLVER,
        )
        when (val step = action) {
            BannerStep -> MathSolverDeeplinkRouterAction.Banner(from = BannerFromUi.BOT)
            DiscoverStep -> {
                MathSolverDeeplinkRouterAction.Close
            }

            is OpenPromoStep -> MathSolverDeeplinkRouterAction.OpenPromo(isLocked = step.isLocked)
            // A null step means there is nothing to show first, so the camera path begins. The
            // fragment turns this into the permission request.
            null -> MathSolverDeeplinkRouterAction.CameraWithoutContent
        }.let { routeAction ->
            channel.send(routeAction)
        }
    }

}
