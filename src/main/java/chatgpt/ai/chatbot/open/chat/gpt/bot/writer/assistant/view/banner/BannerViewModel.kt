package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.mvi.BannerIntent.SubscriptionClick.SubPosition
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountRepository
import unnamed.AnalyticsEventLogger2
import unnamed.AnalyticsTracker
import unnamed.ApiClient
import unnamed.AppLauncher
import unnamed.AppLog
import unnamed.BannerEffect
import unnamed.BannerIntent
import unnamed.BannerMapper
import unnamed.BannerState
import unnamed.BannerTracking
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository
import unnamed.NetworkMonitor2
import unnamed.OnboardingPreferences
import unnamed.ReadOnlyStateFlow
import unnamed.SubscriptionClickIntent
import unnamed.SubscriptionDetails
import unnamed.SubscriptionInfoUi
import unnamed.SubscriptionOffers
import unnamed.SubscriptionState
import unnamed.WorkEnqueuer
import unnamed.toPlacementId

class BannerViewModel(
    private val bannerFrom: BannerFromUi,
    private val billingRepository: BillingRepository,
    private val bannerTracker: BannerTracking,
    private val analyticsTracker: AnalyticsTracker,
    private val onboardingPreferences: OnboardingPreferences,
    internalAnalyticsEventLogger: AnalyticsEventLogger2,
    private val apiClient: ApiClient,
    private val logger: AccountRepository,
    private val appLauncher: AppLauncher,
    private val billingFlags : NetworkMonitor2,
    private val remoteConfig: WorkEnqueuer
) : ViewModel() {

    private val bannerMapper: BannerMapper = BannerMapper(bannerFrom)
    private val state = MutableStateFlow<BannerState>(BannerState.Initial)
    val stateHolder: ReadOnlyStateFlow<BannerState> = ReadOnlyStateFlow(state)

    /**
     * This is a StateFlow, so after CloseBanner is set, later sets of the same value are conflated
     * and not re-emitted.
     */
    private val effects = MutableStateFlow<BannerEffect>(BannerEffect.Empty)
    val effectsHolder: ReadOnlyStateFlow<BannerEffect> = ReadOnlyStateFlow(effects)

    /**
     * Assigned only when loading succeeds, and SubscriptionState is set only after that.
     * selectSubscription and toggleTrial return early on any other state, so they never read it
     * unassigned.
     */
    private lateinit var offers: SubscriptionOffers
    private var productId: String? = null
    private var trialActive: Boolean = false

    init {
        // Loading and billing-flow collection start together. The billing path does not depend on
        // offers, so their order does not matter.
        viewModelScope.launch { setupInitialState() }
        billingRepository.billingFlow
            .onEach { updateBannerBasedOnBillingState() }
            .launchIn(viewModelScope)
    }

    /**
     * The id depends only on the first premium-status value, read again on every call.
     */
    private suspend fun getBannerId(): String {
        return if (billingRepository.premiumStatusState.first()) {
            "1_native"
        } else {
            "1_no_trial_native"
        }
    }

    fun handleIntent(intent: BannerIntent) {
        when (intent) {
            // Dismiss and Retry both rerun the full load, including load tracking.
            BannerIntent.Dismiss, BannerIntent.Retry -> retryLoading()
            is BannerIntent.TrialToggle -> toggleTrial(intent.enabled)
            is SubscriptionClickIntent -> selectSubscription(intent)
            is BannerIntent.PurchaseClick -> handlePurchaseClick(intent)
        }
    }

    private suspend fun setupInitialState() {
        state.value = BannerState.Loading
        val id = getBannerId()
        bannerTracker.trackBannerLoadStart(id, bannerFrom.toPlacementId())

        billingRepository.getNativeBannerSubscriptionsDetails().fold(onSuccess = { nativeBannerDetails ->
            offers = nativeBannerDetails

            val trialDetails = offers.trialOffer
            val firstSubDetails = offers.firstOffer
            val secondSubDetails = offers.secondOffer

            val hasTrial = trialDetails.pricedTextForTrial != null
            val trialInfo = trialDetails.buildPrice(true)

            state.value = SubscriptionState(
                hasTrial = hasTrial,

                trialChecked = hasTrial,
                subscriptionsInfo = if (hasTrial) {
                    // With a trial, the pair is (first offer, trial offer) and the trial is
                    // preselected. Without one, it is (first, second) and the first is
                    // preselected.
                    firstSubDetails.buildPrice(true) to trialInfo
                } else {
                    firstSubDetails.buildPrice(false) to secondSubDetails.buildPrice(false)
                },
                selectedSubscription = if (hasTrial) trialInfo else firstSubDetails.buildPrice(false)
            )

            bannerTracker.trackBannerLoadSuccess(id, bannerFrom.toPlacementId())

        }, onFailure = {
            state.value = BannerState.Failure
            bannerTracker.trackBannerLoadFail(id, bannerFrom.toPlacementId())
        })
    }

    private fun retryLoading() {
        viewModelScope.launch {
            setupInitialState()
        }
    }

    private suspend fun trackPurchase() {
        // Without a prior purchase click there is no product to attribute, so nothing is tracked.
        val currentProductId = productId ?: return
        // Details are fetched again instead of reusing offers. The sku is searched in first,
        // second, trial order, and a failed fetch tracks nothing.
        billingRepository.getNativeBannerSubscriptionsDetails().fold(onSuccess = { subscriptions ->
            val detail = listOf(subscriptions.firstOffer, subscriptions.secondOffer, subscriptions.trialOffer).firstOrNull { it.sku == productId }
            detail?.let {
                // Only an offer that carries trial text schedules the trial notification.
                if (it.pricedTextForTrial != null) startTrialPurchaseWorker()
                bannerTracker.trackPurchaseSuccess(
                    getBannerId(), bannerFrom.toPlacementId(), BannerTracker.Status.NATIVE, currentProductId, it.price, it.currency
                )
            }
        }, onFailure = { })
    }

    private fun selectSubscription(intent: SubscriptionClickIntent) {
        val currentState = stateHolder.flow.value
        if (currentState !is SubscriptionState) {
            AppLog.w("Unexpected state: $currentState")
            return
        }

        val isTrialActive = currentState.hasTrial
        val position = intent.position

        // While the trial is checked, only a FIRST click has an effect. It unchecks the trial and
        // restores the second slot to the second offer. A click on the trial slot is ignored.
        if (currentState.trialChecked) {
            if (position == SubPosition.FIRST) {
                state.update {
                    currentState.copy(
                        trialChecked = false, selectedSubscription = offers.firstOffer.buildPrice(isTrialActive), subscriptionsInfo = offers.firstOffer.buildPrice(
                            isTrialActive
                        ) to offers.secondOffer.buildPrice(isTrialActive)
                    )
                }
            }
        } else {
            val details = if (position == SubPosition.FIRST) offers.firstOffer else offers.secondOffer
            state.update {
                currentState.copy(selectedSubscription = details.buildPrice(isTrialActive))
            }
        }
    }

    private fun handlePurchaseClick(intent: BannerIntent.PurchaseClick) {
        viewModelScope.launch {
            val id = getBannerId()
            bannerTracker.trackBannerPurchaseClick(id, bannerFrom.toPlacementId(), "${bannerFrom.toPlacementId()}")
            // Stored before checkout opens so a later billing emission can match the purchased
            // product.
            productId = intent.productId
            trialActive = intent.isTrialActive
            bannerTracker.trackBannerCheckoutClick(id, bannerFrom.toPlacementId())
            val teaser = intent.isTrialActive
            // Marked shown on every purchase click, on both checkout paths.
            onboardingPreferences.teaserShown()
            if (teaser) {
                appLauncher.openTrialCheckout20(intent.offerToken)
            } else {
                appLauncher.openCheckout20(intent.offerToken)
            }
        }
    }

    private fun toggleTrial(enabled: Boolean) {
        val currentState = stateHolder.flow.value
        if (currentState !is SubscriptionState) {
            AppLog.w("Unexpected state: $currentState")
            return
        }

        val isTrial = currentState.hasTrial

        if (enabled) {
            state.update {
                currentState.copy(
                    trialChecked = true, selectedSubscription = offers.trialOffer.buildPrice(isTrial), subscriptionsInfo = offers.firstOffer.buildPrice(
                        isTrial
                    ) to offers.trialOffer.buildPrice(isTrial)
                )
            }
        } else if (currentState.selectedSubscription == currentState.subscriptionsInfo.first) {
            // If the first slot was selected, selection stays on the first offer. Otherwise it
            // moves to the second offer below, because the trial slot is being replaced by it.
            state.update {
                currentState.copy(
                    trialChecked = false, selectedSubscription = offers.firstOffer.buildPrice(isTrial), subscriptionsInfo = offers.firstOffer.buildPrice(
                        isTrial
                    ) to offers.secondOffer.buildPrice(isTrial)
                )
            }
        } else {
            state.update {
                currentState.copy(
                    trialChecked = false, selectedSubscription = offers.secondOffer.buildPrice(isTrial), subscriptionsInfo = offers.firstOffer.buildPrice(
                        isTrial
                    ) to offers.secondOffer.buildPrice(isTrial)
                )
            }
        }
    }

    private suspend fun updateBannerBasedOnBillingState() {
        // productId is set only by a purchase click. A billing emission closes the banner only
        // once that clicked product is among the restored actives. Any other emission leaves the
        // banner open.
        if (!billingRepository.restoredActives.value.contains(productId)) {
            return
        }
        trackPurchase()
        effects.value = BannerEffect.CloseBanner
    }

    private fun startTrialPurchaseWorker() {
        viewModelScope.launch {
            remoteConfig.enqueueTrialNotification()
        }
    }

    /**
     * The flag passed in is always hasTrial, not trialChecked. Trial text is shown only when the
     * flag is set and the offer has trial text, otherwise trialDays.
     */
    private fun SubscriptionDetails.buildPrice(isTrialActive: Boolean): SubscriptionInfoUi {
        return SubscriptionInfoUi(
            sku = sku, trialOrBasePrice = if (isTrialActive && pricedTextForTrial != null) pricedTextForTrial else trialDays, basePrice = price, currency = currency, pricedTextPerWeek = pricedTextPerWeek, pricePerWeek = pricePerWeek
        )
    }
}
