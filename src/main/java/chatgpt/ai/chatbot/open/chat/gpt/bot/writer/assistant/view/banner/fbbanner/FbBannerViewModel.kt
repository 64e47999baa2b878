package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerTracker.Status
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
import unnamed.AccountRepository
import unnamed.AnalyticsTracker5
import unnamed.AppLauncher
import unnamed.BannerEventTracker
import unnamed.BannerSession
import unnamed.BannerStateHolder
import unnamed.BannerTracking
import unnamed.ChatSettingsRepository
import unnamed.InitialBannerState
import unnamed.NetworkMonitor2
import unnamed.OnboardingPreferences
import unnamed.PreferenceHolder
import unnamed.PreferencesStore
import unnamed.ProductRepository
import unnamed.PurchaseUseCase
import unnamed.RemoteConfigRepository
import unnamed.TextFormatter
import unnamed.TrialPurchaseData
import unnamed.WorkEnqueuer
import unnamed.toPlacementId

class FbBannerViewModel(
    private val banner: BannerFromUi,
    private val purchaseUseCase: PurchaseUseCase,
    private val settings: OnboardingPreferences,
    private val productRepository: ProductRepository,
    private val remoteConfig: RemoteConfigRepository,
    private val priceManager: UpdatePriceManager,
    private val dispatcher: ChatSettingsRepository,
    private val purchaseTracker: BannerTracking,
    private val eventBus: AnalyticsTracker5,
    private val preferences: PreferencesStore,
    private val billingClient: AccountRepository,
    private val resourceProvider: AppLauncher,
    private val localeProvider: PreferenceHolder,
    private val clock: NetworkMonitor2,
    private val workManager: WorkEnqueuer
) : ViewModel() {

    private val bannerState = BannerStateHolder(banner)
    private val session = BannerSession()

    private val bannerStateFlow = MutableStateFlow<Any>(InitialBannerState)
    val bannerStateReader = bannerStateFlow.asStateFlow()
    private val _events = MutableSharedFlow<Boolean>()
    val events = _events.asSharedFlow()
    val renderingFinishedFlag = MutableStateFlow(false)
    /**
     * Emits true only once the rendering flag is true and delayFlow has emitted true. combine
     * waits for a first value from both flows, and delayFlow emits false then true with no pause
     * between them.
     */
    val onRenderingFinished = combine(renderingFinishedFlag, delayFlow()) { isRendered, isDelayPassed ->
        isRendered && isDelayPassed
    }
    private var retryCount = 0
    private var productId: String? = null
    private var purchaseToken: String? = null
    private var isEmbedded = false

    val purchaseState = MutableStateFlow(false)

    val trialState = MutableStateFlow(false)
    val trialFlow = trialState.asStateFlow()

    init {
        initializeBannerState()
        subscribePurchaseFlow()
    }

    private fun initializeBannerState() {
        viewModelScope.launch {
            // This is set asynchronously, so until getPaywall returns, isEmbedded stays false and
            // purchases are tracked with Status.FB.
            isEmbedded = remoteConfig.getPaywall(banner).paywall
        }
    }

    /**
     * The cast throws ClassCastException unless the repository is a BillingRepository; the same
     * cast is made in trackPurchase.
     */
    private fun subscribePurchaseFlow() {
        (productRepository as BillingRepository).billingFlow
            .onEach { isPurchase ->
                purchaseState.value = isPurchase
            }
            .launchIn(viewModelScope)
    }

    private fun delayFlow() = flow {
        emit(false)
        emit(true)
    }

    /**
     * Tracks nothing if productId or purchaseToken is null, if the product list fails to load, or
     * if no product's skuAndPrice matches productId.
     */
    suspend fun trackPurchase() {
        val pId = productId ?: return
        val priceResult = (productRepository as BillingRepository).getAllProducts()
        val token = purchaseToken ?: return
        priceResult.onSuccess { itemsList ->
            val itemDetailed = itemsList.find { it.skuAndPrice == productId } ?: return@onSuccess
            val price = itemDetailed.priceDetail.formattedPrice
            val currency = itemDetailed.priceDetail.currency
            // Any non-zero trial period, e.g. P3D, counts as a trial and enqueues trial work
            // before the success event is tracked.
            val isTrial = itemDetailed.priceDetail.trialPeriod != Period.ZERO
            val from = banner
            if (isTrial) {
                // Mutable properties can't be smart-cast, so they are copied into locals before
                // the null check.
                val trialProductId = productId
                val trialToken = purchaseToken
                if (trialProductId != null && trialToken != null) {
                    val trialData = TrialPurchaseData.create(
                        banner = from.toPlacementId(),
                        status = if (isEmbedded) Status.EMBEDDED else Status.FB,
                        sku = trialProductId,
                        token = trialToken
                    )
                    // One unique work per product; a newer trial purchase replaces the pending one
                    workManager.enqueueUniqueWork(
                        "trial_purchase_$trialProductId",
                        ExistingWorkPolicy.REPLACE,
                        TextFormatter.buildWorkRequest(trialData)
                    )
                }
            }
            (purchaseTracker as BannerEventTracker).trackPurchaseSuccess(token, from.toPlacementId(), if (isEmbedded) Status.EMBEDDED else Status.FB, pId, price, currency)
        }
    }
}
