/*
 * Backs the original image details screen and mirrors the V2 ViewModel without the tooltip event
 * stream. It combines the DraftStore tooltip and availability flags into a single visibility
 * state, maps availability into a button status, and checks a chat's incognito flag through the
 * chat DAO. Both state flows are lazy and share the ViewModel's scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImageDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.DraftStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.InpaintingButtonStatusUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import unnamed.HapticsSettings
import unnamed.ApiClient
import unnamed.ChatDataSource
import unnamed.ChatListItemsSource
import unnamed.IndexedFlowOperator
import unnamed.TrendCollectionRepository
import unnamed.TrendRepository

class ImageDetailsViewModel(
    analytics: HapticsSettings,
    private val scope: ApiClient,
    interactor: ImageDataSource,
    private val api: TrendRepository,
    private val dispatcher: ChatListItemsSource,
    private val repository: TrendCollectionRepository,
    private val useCase: ChatDataSource,
) : ViewModel() {
    /**
     * Private source flag; only the debounced view of it is exposed, so collectors see a value
     * once it has been stable for 300 ms.
     */
    private val visibleState = MutableStateFlow(false)
    val visibleFlow: Flow<Boolean> = visibleState.debounce(300)
    /**
     * The AND of the two flags; it starts as false and stays false until both upstream flows have
     * emitted at least once, because combine waits for a first value from each.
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
     * Same availability source as above, with a different operator argument; collectors see
     * NOT_VISIBLE before the first mapped value.
     */
    val inpaintingStatus: StateFlow<InpaintingButtonStatusUi> =
        IndexedFlowOperator((api as DraftStore).isInpaintingAvailable(), 8)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE),
                InpaintingButtonStatusUi.NOT_VISIBLE
            )
    /**
     * Flag written by InpaintingTooltipTask when it schedules the tooltip for this screen.
     */
    var tooltipShown = false

    /**
     * A missing chat row counts as not incognito.
     */
    suspend fun isIncognitoChat(id: Long): Boolean =
        ((useCase as ChatRepository).chatDao.findById(id))?.isIncognitoChat ?: false
}
