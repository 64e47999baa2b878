/*
 * Holds the state for a full-screen image details screen. It exposes a debounced visibility flag,
 * a tooltip event stream, whether the inpainting tooltip should show, the inpainting button
 * status, and a lookup of a chat's incognito flag. The two inpainting flows both read the injected
 * trend repository through its DraftStore type and run only while something collects them.
 * tooltipShown is a plain field that InpaintingTooltipTask sets once the tooltip has been
 * scheduled, so its value lasts as long as this ViewModel does.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImageDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.DraftStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusReferralsInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.InpaintingButtonStatusUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import unnamed.HapticsSettings
import unnamed.ApiClient
import unnamed.ChatDataSource
import unnamed.IndexedFlowOperator
import unnamed.Logger3
import unnamed.TrendCollectionRepository
import unnamed.TrendRepository

class ImageDetailsV2ViewModel(
    analytics: HapticsSettings,
    private val scope: ApiClient,
    interactor: ImageDataSource,
    private val api: TrendRepository,
    private val dispatcher: TrendCollectionRepository,
    private val repository: Logger3,
    private val useCase: GeniusReferralsInteractor,
    private val visibleState: ChatDataSource,
) : ViewModel() {
    private val visibleFlow = MutableStateFlow(false)
    /**
     * Emits the latest value only after 300 ms with no further change, so a value that flips and
     * flips back within that window produces no new emission; the initial false also arrives 300
     * ms after collection starts.
     */
    val delayedVisibility: Flow<Boolean> = visibleFlow.debounce(300)
    /**
     * With no replay and no buffer, emit suspends until every current subscriber has received the
     * event, and an event sent while nobody collects is dropped.
     */
    val tooltipEvents = MutableSharedFlow<Unit>()
    val tooltipEventFlow: SharedFlow<Unit> = tooltipEvents.asSharedFlow()
    /**
     * True only when both sources are true; for example, tooltip enabled true and inpainting
     * available false gives false. WhileSubscribed(0, MAX) stops the upstream as soon as the last
     * collector leaves but keeps the cached value, so a new collector first sees the last result
     * and not the initial false.
     */
    val inpaintingVisible: StateFlow<Boolean> =
        combine(
            (api as DraftStore).isInpaintingTooltipEnabled(),
            (api as DraftStore).isInpaintingAvailable()
        ) { tooltipEnabled, inpaintingAvailable -> tooltipEnabled && inpaintingAvailable }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE),
                false
            )
    /**
     * Reports NOT_VISIBLE until the operator's first emission arrives.
     */
    val inpaintingStatus: StateFlow<InpaintingButtonStatusUi> =
        IndexedFlowOperator((api as DraftStore).isInpaintingAvailable(), 7)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE),
                InpaintingButtonStatusUi.NOT_VISIBLE
            )
    var tooltipShown = false

    /**
     * Suspends on the DAO lookup and returns false when no chat row matches the id.
     */
    suspend fun isIncognitoChat(id: Long): Boolean =
        ((visibleState as ChatRepository).chatDao.findById(id))?.isIncognitoChat ?: false
}
