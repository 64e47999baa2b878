/*
 * Drives a banner shown as a web page and keeps its state in flows that the UI observes. Each UI
 * event (start, load, error, action, buy, inject data) is handed to a one-shot job object. That
 * job runs in viewModelScope and receives this view model, so all jobs share its mutable fields:
 * retryCount, productId, purchaseToken and isEmbedded. Construction starts banner-state
 * initialization and subscribes to billing state and purchase results. trackPurchase reports a
 * sale only after productId and purchaseToken have been set.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerTracker.Status
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository as AccountRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.injectdata.UpdatePriceManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import java.time.Period
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AnalyticsClient
import unnamed.ApiClient
import unnamed.BannerRepository as PurchaseUseCase
import unnamed.BannerStateHolder
import unnamed.BannerTracking
import unnamed.BillingProduct
import unnamed.ChatSettingsRepository
import unnamed.DeepLinkAction
import unnamed.FbBannerState
import unnamed.InitialBannerState
import unnamed.InjectDataParser
import unnamed.OnboardingPreferences
import unnamed.WorkRequests
import unnamed.TrialPurchaseData
import unnamed.WebCommand
import unnamed.toPlacementId

class FbBannerViewModel(
    internal val banner: BannerFromUi,
    internal val purchaseUseCase: PurchaseUseCase,
    internal val settings: OnboardingPreferences,
    internal val productRepository: BillingRepository,
    internal val injectDataParser: InjectDataParser,
    internal val priceManager: UpdatePriceManager,
    internal val dispatcher: ChatSettingsRepository,
    internal val purchaseTracker: BannerTracking,
    internal val eventSender: AnalyticsClient,
    internal val premiumManager: ApiClient,
    internal val billingClient: AccountRepository,
    private val workManager: WorkManager
) : ViewModel() {

    internal val bannerState = BannerStateHolder(banner)

    /**
     * Starts at InitialBannerState; jobs write this mutable flow, while the UI gets only the
     * read-only bannerStateReader view.
     */
    internal val bannerStateFlow = MutableStateFlow<FbBannerState>(InitialBannerState)
    val bannerStateReader = bannerStateFlow.asStateFlow()
    /**
     * There is no replay or buffer, so a value emitted while nobody collects is lost, and emit
     * suspends until every current collector has taken it.
     */
    private val _events = MutableSharedFlow<Boolean>()
    val events = _events.asSharedFlow()

    /** JavaScript the page is to run, in order (javascript: URLs for the web view). */
    internal val delayEvents = MutableSharedFlow<WebCommand>(extraBufferCapacity = 16)
    /**
     * There is no replay, so commands emitted before the web view starts collecting are lost. The
     * 16-slot buffer lets emitters run up to 16 commands ahead of a slow collector before emit
     * suspends.
     */
    val jsCommands = delayEvents.asSharedFlow()

    /** Asks the page for its injectdata object once it has loaded. */
    internal val stateStore = BannerStateStore()

    internal class BannerStateStore {
        // This only succeeds if the page defines a global injectdata and the web view exposes an
        // object named WebViewDataInterface to JavaScript.
        val injectDataCommand = "javascript:WebViewDataInterface.onInjectData(JSON.stringify(injectdata));"
    }
    internal val defaultBannerFlag = MutableStateFlow(false)
    val renderingFinishedFlag = MutableStateFlow(false)
    /**
     * combine uses the latest value of each source. The result is true only after delayFlow has
     * emitted true and renderingFinishedFlag is true; after that it simply follows
     * renderingFinishedFlag. delayFlow is cold, so each collector starts its own copy.
     */
    val onRenderingFinished = combine(renderingFinishedFlag, delayFlow()) { isRendered, isDelayPassed ->
        isRendered && isDelayPassed
    }
    /**
     * These are plain vars read and written by the job classes, which are all launched on
     * viewModelScope.
     */
    internal var retryCount = 0
    internal var productId: String? = null
    internal var purchaseToken: String? = null
    internal var isEmbedded = false

    val purchaseState = MutableStateFlow(false)

    val trialState = MutableStateFlow(false)
    val trialFlow = trialState.asStateFlow()

    init {
        initializeBannerState()
        subscribePurchaseFlow()
        // A fresh SubscribePurchaseJob is built for each purchase result. onEach handles results
        // one after another, so a slow job holds back the next result.
        productRepository.purchaseResults.onEach { SubscribePurchaseJob(this).run(it) }.launchIn(viewModelScope)
    }

    fun onStart() {
        viewModelScope.launch { OnStartJob(this@FbBannerViewModel).run() }
    }

    fun onBannerLoaded() {
        viewModelScope.launch { OnBannerLoadedJob(this@FbBannerViewModel).run() }
    }

    fun onBannerError() {
        viewModelScope.launch { OnBannerErrorJob(this@FbBannerViewModel).run() }
    }

    fun onBannerAction(action: DeepLinkAction) {
        viewModelScope.launch { OnBannerActionJob(action, this@FbBannerViewModel).run() }
    }

    fun buyProduct(productId: String, activity: Activity?) {
        viewModelScope.launch { BuyProductJob(this@FbBannerViewModel, productId, activity).run() }
    }

    fun onInjectDataReceived(jsonData: String) {
        viewModelScope.launch { OnInjectDataJob(this@FbBannerViewModel, jsonData).run() }
    }

    private fun initializeBannerState() {
        viewModelScope.launch {
            // This is set asynchronously, so until the banner's page is chosen, isEmbedded stays
            // false and purchases are tracked with Status.FB.
            InitializeBannerStateJob(this@FbBannerViewModel).run()
        }
    }

    private fun subscribePurchaseFlow() {
        productRepository.billingFlow
            .onEach { isPurchase ->
                purchaseState.value = isPurchase
            }
            .launchIn(viewModelScope)
    }

    /**
     * Emits false and then true back to back with no wait in between, then completes.
     */
    private fun delayFlow() = flow {
        emit(false)
        emit(true)
    }

    /**
     * Returns without tracking if productId or purchaseToken is null, if the product list cannot
     * be fetched, or if no product's skuAndPrice equals productId. Any non-zero freeTrailPeriod
     * counts as a trial: for example, P7D enqueues trial work and then also tracks the sale, while
     * P0D only tracks it.
     */
    suspend fun trackPurchase() {
        val pId = productId ?: return
        val priceResult = productRepository.getAllProducts()
        val token = purchaseToken ?: return
        priceResult.onSuccess { itemsList ->
            val itemDetailed = itemsList.find { it.skuAndPrice == productId } ?: return@onSuccess
            val price = itemDetailed.priceDetail.price
            val currency = itemDetailed.priceDetail.priceCurrencyCode
            val isTrial = itemDetailed.priceDetail.freeTrailPeriod != Period.ZERO
            val from = banner
            if (isTrial) {
                // productId and purchaseToken are mutable properties, so they are read again here
                // and null-checked rather than smart-cast.
                val trialProductId = productId
                val trialToken = purchaseToken
                if (trialProductId != null && trialToken != null) {
                    val trialData = TrialPurchaseData(
                        placementId = from.toPlacementId()!!,
                        bannerStatus = if (isEmbedded) Status.EMBEDDED else Status.FB,
                        sku = trialProductId,
                        bannerId = trialToken
                    )
                    // One unique work per product; a newer trial purchase replaces the pending one
                    workManager.enqueueUniqueWork(
                        "trial_purchase_$trialProductId",
                        ExistingWorkPolicy.REPLACE,
                        WorkRequests.trialPurchase(trialData)
                    )
                }
            }
            // Runs for both trial and paid purchases and sends the store's price string and
            // currency code unchanged.
            purchaseTracker.trackPurchaseSuccess(token, from.toPlacementId(), if (isEmbedded) Status.EMBEDDED else Status.FB, pId, price, currency)
        }
    }
}
