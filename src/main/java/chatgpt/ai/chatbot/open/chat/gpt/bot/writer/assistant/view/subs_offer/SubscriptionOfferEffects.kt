package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer.model.SubscriptionLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.ActivateFirstPlan
import unnamed.ActivateSecondPlan
import unnamed.SubscriptionOfferUiState
import unnamed.ToBannerFbFragmentAction4
import org.koin.androidx.compose.koinViewModel

// The offer screen's effects and the flows its view model reads (the compiled screen names them as
// the compiler's lambda classes).

internal val pagerScrollAnimationSpec: AnimationSpec<Float>
    @Suppress("UNCHECKED_CAST") get() = SubscriptionOfferScreenKt.previewSize as AnimationSpec<Float>

/** The user's plan as the offer screen shows it, each time the premium state changes. */
fun subscriptionLevels(premiumManager: GeniusPremiumManager): Flow<SubscriptionLevel> =
    premiumManager.isPremiumFlow
        .map { SubscriptionOfferViewModel.toSubscriptionLevel(premiumManager.premiumStatus) }
        .distinctUntilChanged()

/** The selected tab follows the pager's page. */
fun pageEffect(pagerState: PagerState, selectedTab: MutableIntState): suspend CoroutineScope.() -> Unit =
    { observePagerCount(pagerState, selectedTab) }

/** A new plan of the user's turns the pager to its tab. */
fun levelEffect(pagerState: PagerState, uiState: SubscriptionOfferUiState): suspend CoroutineScope.() -> Unit =
    { syncPagerToTarget(pagerState, uiState) }

/** Each page the pager comes to is the tab selected. */
fun tabEffect(pagerState: PagerState, onTabSelected: (Int) -> Unit): suspend CoroutineScope.() -> Unit =
    { snapshotFlow { pagerState.currentPage }.collect { onTabSelected(it) } }

/** A tab tap scrolls the pager to its page. */
fun scrollTask(pagerState: PagerState, page: Int): suspend CoroutineScope.() -> Unit =
    { scrollPagerToPage(pagerState, page) }

/** The plan asked for reaches the screen's caller while the screen is started. */
fun lifecycleEffect(
    lifecycle: Lifecycle,
    viewModel: SubscriptionOfferViewModel,
    onEvent: (Any?) -> Unit,
): suspend CoroutineScope.() -> Unit = { collectWhileStarted(lifecycle, viewModel, onEvent) }

/** The selected tab is the plan the activate button asks for (the free tab asks for none). */
fun tabSelected(viewModel: SubscriptionOfferViewModel): (Int) -> Unit = { viewModel.refreshSignal.value = it }

/** The fragment's content: the screen; back closes it, an activated plan opens its paywall. */
@Composable
internal fun SubscriptionOfferContent() {
    val view = LocalView.current
    val viewModel = koinViewModel<SubscriptionOfferViewModel>()
    SubscriptionOfferScreenKt.SubscriptionOfferScreen(
        viewModel,
        { view.findNavController().popBackStack() },
        { request: Any? ->
            val from = when (request) {
                ActivateFirstPlan -> BannerFromUi.PRO_OFFER_SCREEN
                ActivateSecondPlan -> BannerFromUi.MAX_OFFER_SCREEN
                else -> null
            }
            if (from != null) {
                view.findNavController().navigateToDirection(ToBannerFbFragmentAction4(from))
                // Each request is handled once.
                viewModel.pendingLevel.value = null
            }
        },
        currentComposer,
        0,
    )
}

/** The activate button's work: the plan of the selected tab is asked for. */
fun activateTask(viewModel: SubscriptionOfferViewModel): suspend CoroutineScope.() -> Unit = { onActivateClicked(viewModel) }
