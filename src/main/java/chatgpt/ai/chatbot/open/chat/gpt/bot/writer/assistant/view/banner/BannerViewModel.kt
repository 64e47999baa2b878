/*
 * Drives a subscription banner screen: it loads plan offers into a state flow, updates the
 * selection as the user toggles the trial or taps a plan, starts a purchase, and closes the screen
 * through a one-value effect flow. Construction launches the first load and subscribes to the
 * billing repository's flow. Each billing emission checks whether the product last sent to the
 * store appears among the purchases; if it does, the purchase is tracked and CloseBanner is
 * emitted. The offers field is set only by a successful load, so the selection and toggle handlers
 * act only while the state is SubscriptionState.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.mvi.BannerIntent.SubscriptionClick.SubPosition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ApiClient
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.mvi.BannerEffect
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.mvi.BannerIntent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.mvi.BannerState
import unnamed.BannerTracking
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepositoryNativeBanner
import unnamed.OnboardingPreferences
import unnamed.SubscriptionClickIntent
import unnamed.TwoPlanItemState as SubscriptionDetails
import unnamed.SubscriptionInfoUi
import unnamed.SubscriptionOffers
import unnamed.SubscriptionState
import unnamed.TrialPurchaseData
import unnamed.WorkRequests
import unnamed.copy
import unnamed.firstOffer
import unnamed.secondOffer
import unnamed.toPlacementId
import unnamed.trialOffer

class BannerViewModel(
    val bannerFrom: BannerFromUi,
    private val billingRepository: BillingRepository,
    private val nativeBannerRepository: BillingRepositoryNativeBanner,
    private val bannerTracker: BannerTracking,
    internal val onboardingPreferences: OnboardingPreferences,
    internal val apiClient: ApiClient,
    private val remoteConfig: WorkManager
) : ViewModel() {

    /**
     * Moves from Initial to Loading, then to SubscriptionState on success or Failure on error;
     * Dismiss and Retry run the load again from Loading.
     */
    private val state = MutableStateFlow<BannerState>(BannerState.Initial)
    val stateHolder: StateFlow<BannerState> = state.asStateFlow()

    /**
     * A StateFlow keeps only the latest effect, and assigning a value equal to the current one
     * emits nothing new to collectors.
     */
    private val effects = MutableStateFlow<BannerEffect>(BannerEffect.Empty)
    val effectsHolder: StateFlow<BannerEffect> = effects.asStateFlow()

    /** While the plans load, the screen shows its first-run content in their place. */
    val isLoading: Flow<Boolean> = state.map { it !is SubscriptionState }

    /** The controls wait while the plans load; once they have loaded, or failed to, they can be tapped. */
    val buttonsEnabled: Flow<Boolean> = state.map { it != BannerState.Initial && it != BannerState.Loading }

    /** Whether the banner's show has been tracked (OnStartTracker's isTracked). */
    var isPremiumLoaded = false

    /**
     * Assigned only in the load's success branch, before the state becomes SubscriptionState;
     * reading it earlier throws, so every reader first checks the state type.
     */
    private lateinit var offers: SubscriptionOffers
    /**
     * Set when a purchase starts, and read by the billing match, purchase tracking and the trial
     * worker; while it is null, no purchase matches.
     */
    private var productId: String? = null
    private var trialActive: Boolean = false

    /**
     * Both jobs run in viewModelScope and end with it; billing emissions before any purchase click
     * return early because productId is still null.
     */
    init {
        viewModelScope.launch { setupInitialState() }
        billingRepository.billingFlow
            .onEach { updateBannerBasedOnBillingState() }
            .launchIn(viewModelScope)
    }

    /**
     * Suspends for the first premium status value; only true picks the first id, so false or null
     * picks the other.
     */
    private suspend fun getBannerId(): String {
        return if (billingRepository.premiumStatusState.first() == true) {
            "1_native"
        } else {
            "1_no_trial_native"
        }
    }

    fun handleIntent(intent: BannerIntent) {
        when (intent) {
            BannerIntent.Dismiss, BannerIntent.Retry -> retryLoading()
            is BannerIntent.TrialToggle -> toggleTrial(intent.enabled)
            is SubscriptionClickIntent -> selectSubscription(intent)
            is BannerIntent.PurchaseClick -> handlePurchaseClick(intent)
        }
    }

    /**
     * Sets Loading before suspending, so isLoading and buttonsEnabled reflect the pending load
     * while the offers are fetched.
     */
    private suspend fun setupInitialState() {
        state.value = BannerState.Loading
        val id = getBannerId()
        Timber.tag("NativeBanner").d("banner %s loading for %s", id, bannerFrom.toPlacementId())

        // hasTrial is true when the trial offer has trial text. With a trial, the state starts
        // with trialChecked true, the trial offer selected, and the pair (first offer with trial
        // text, trial offer). Without one, the first offer is selected and the pair is (first,
        // second), all built with false so their text falls back to trialDays.
        nativeBannerRepository.getNativeBannerSubscriptionsDetails().fold(onSuccess = { nativeBannerDetails ->
            offers = nativeBannerDetails

            val trialDetails = offers.trialOffer
            val firstSubDetails = offers.firstOffer
            val secondSubDetails = offers.secondOffer

            val hasTrial = trialDetails.pricedTextForTrial != null
            val trialInfo = trialDetails.buildPrice(true)

            state.value = SubscriptionState(
                hasTrial,
                hasTrial,
                if (hasTrial) trialInfo else firstSubDetails.buildPrice(false),
                if (hasTrial) {
                    firstSubDetails.buildPrice(true) to trialInfo
                } else {
                    firstSubDetails.buildPrice(false) to secondSubDetails.buildPrice(false)
                },
            )

            Timber.tag("NativeBanner").d("banner %s loaded", id)

        }, onFailure = {
            state.value = BannerState.Failure
            Timber.tag("NativeBanner").w(it, "banner %s failed to load", id)
        })
    }

    private fun retryLoading() {
        viewModelScope.launch {
            setupInitialState()
        }
    }

    /**
     * Fetches the offers again instead of using the cached field, and matches the purchased sku
     * across all three offers; if nothing matches or the fetch fails, nothing is tracked.
     */
    private suspend fun trackPurchase() {
        val currentProductId = productId ?: return
        nativeBannerRepository.getNativeBannerSubscriptionsDetails().fold(onSuccess = { subscriptions ->
            val detail = listOf(subscriptions.firstOffer, subscriptions.secondOffer, subscriptions.trialOffer).firstOrNull { it.sku == productId }
            detail?.let {
                // A matched offer that has trial text also schedules the trial-purchase work.
                if (it.pricedTextForTrial != null) startTrialPurchaseWorker()
                bannerTracker.trackPurchaseSuccess(
                    getBannerId(), bannerFrom.toPlacementId(), BannerTracker.Status.NATIVE, currentProductId, it.price, it.currency
                )
            }
        }, onFailure = { })
    }

    /**
     * While the trial is checked, tapping FIRST unchecks it and restores the (first, second) pair,
     * but tapping SECOND changes nothing. While it is unchecked, the tapped offer becomes the
     * selection.
     */
    private fun selectSubscription(intent: SubscriptionClickIntent) {
        val currentState = stateHolder.value
        if (currentState !is SubscriptionState) {
            Timber.w("Unexpected state: $currentState")
            return
        }

        val isTrialActive = currentState.hasTrial
        val position = intent.position

        if (currentState.trialChecked) {
            if (position == SubPosition.FIRST) {
                state.update {
                    // Copies the state captured above rather than the update lambda's argument, so
                    // a change made in between would be overwritten.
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

    /**
     * productId is stored before buy is called, so a purchase emitted by the billing flow can be
     * matched to it.
     */
    private fun handlePurchaseClick(intent: BannerIntent.PurchaseClick) {
        viewModelScope.launch {
            val id = getBannerId()
            bannerTracker.trackSubscribePressed(BannerTracker.Status.NATIVE, bannerFrom.toPlacementId(), id, intent.productId)
            productId = intent.productId
            trialActive = intent.isTrialActive
            // The store's purchase screen; the product names its trial, if it has one.
            billingRepository.buy(intent.activity, intent.productId)
        }
    }

    /**
     * Turning the trial on selects the trial offer with the pair (first, trial). Turning it off
     * keeps the first offer if it was selected and otherwise switches to the second. For example,
     * from the loaded trial state the selection is the trial offer, not the pair's first entry, so
     * unchecking selects the second offer.
     */
    private fun toggleTrial(enabled: Boolean) {
        val currentState = stateHolder.value
        if (currentState !is SubscriptionState) {
            Timber.w("Unexpected state: $currentState")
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
        // A null purchase list counts as empty; the method continues only if some purchase lists
        // the chosen productId among its products.
        if (billingRepository.purchaseFlow.value.orEmpty().none { productId in it.products }) {
            return
        }
        // Tracking suspends until it finishes, so the close effect is emitted only after the
        // purchase has been tracked.
        trackPurchase()
        effects.value = BannerEffect.CloseBanner
    }

    /**
     * Work is unique per sku, so enqueuing again for the same product replaces the pending
     * request.
     */
    private fun startTrialPurchaseWorker() {
        viewModelScope.launch {
            // As StartTrialPurchaseWorkerRunner: one unique work per product, a newer one replacing it.
            val sku = productId ?: return@launch
            val data = TrialPurchaseData(sku = sku, bannerId = getBannerId(), placementId = bannerFrom.toPlacementId()!!, bannerStatus = BannerTracker.Status.NATIVE)
            remoteConfig.enqueueUniqueWork("trial_purchase_$sku", ExistingWorkPolicy.REPLACE, WorkRequests.trialPurchase(data))
        }
    }

    // What the screen's controls ask (BannerFragment).

    /** The onboarding's banner has the onboarding's state loaded first (OnStartLoader). */
    suspend fun onStartLoadBanner() = onboardingPreferences.loadOnboardingState()

    /** The banner's show is tracked once (OnStartTracker). */
    suspend fun onStartTrackPlacement() {
        // The flag is set only after the show has been tracked.
        bannerTracker.trackBannerShow(getBannerId(), bannerFrom.toPlacementId(), BannerTracker.Status.NATIVE)
        isPremiumLoaded = true
    }

    /**
     * Does nothing until the offers have loaded; otherwise it flips the current trial checkbox.
     */
    fun onTrialSwitchClick() {
        val current = stateHolder.value as? SubscriptionState ?: return
        handleIntent(BannerIntent.TrialToggle(!current.trialChecked))
    }

    /** A plan tapped is selected, and the selected plan is bought. */
    fun onFirstSubscriptionClick(activity: Activity) = onSubscriptionClick(SubPosition.FIRST, activity)

    fun onSecondSubscriptionClick(activity: Activity) = onSubscriptionClick(SubPosition.SECOND, activity)

    /**
     * The selection intent runs first, so the purchase uses the updated selection. For example,
     * with the trial checked, tapping SECOND leaves the trial offer selected, and that sku is
     * bought.
     */
    private fun onSubscriptionClick(position: SubPosition, activity: Activity) {
        handleIntent(SubscriptionClickIntent(position))
        val current = stateHolder.value as? SubscriptionState ?: return
        handleIntent(BannerIntent.PurchaseClick(activity, current.selectedSubscription.sku, current.trialChecked))
    }

    fun onNoThanksClick() = close()

    /**
     * Behaves the same as the no-thanks path.
     */
    suspend fun onTryBack(skipWarning: Boolean) = close()

    /**
     * As HandleBannerCloseIntent: the close is tracked on its own, the onboarding's banner marks the
     * onboarding completed, and the screen closes.
     */
    private fun close() {
        // Tracking runs in its own coroutine, so the close effect below is set without waiting for
        // it.
        viewModelScope.launch {
            bannerTracker.trackBannerClose(getBannerId(), bannerFrom.toPlacementId(), BannerTracker.Status.NATIVE)
        }
        // Only the onboarding placement marks the onboarding completed.
        if (bannerFrom == BannerFromUi.ONBOARDING) {
            viewModelScope.launch { onboardingPreferences.completeOnboarding() }
        }
        effects.value = BannerEffect.CloseBanner
    }

    /**
     * Uses the trial text only when a trial is requested and the offer has one; otherwise
     * pricedText is trialDays.
     */
    private fun SubscriptionDetails.buildPrice(isTrialActive: Boolean): SubscriptionInfoUi {
        return SubscriptionInfoUi(
            sku = sku, pricedText = if (isTrialActive && pricedTextForTrial != null) pricedTextForTrial!! else trialDays, price = price, currency = currency, perWeekLabelText = pricedTextPerWeek, perWeekPrice = pricePerWeek
        )
    }
}
