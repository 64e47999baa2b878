package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImageLimitRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ContentDataInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusTrendCollectionInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.AiPhotoCardEvent
import unnamed.ChatValue
import unnamed.ClockProvider
import unnamed.SubscriptionStore
import unnamed.TrendCollectionFragmentArgs
import unnamed.TrendEvent

/**
 * The trend collection screen (written from its callers: TrendCollectionFragment, TrendStateCollector
 * and the TrendCollectionViewModel* pieces): the CMS collection [args] names, fetched when the screen
 * opens and shown from the store; a tapped trend is checked against the image limit (openTrend).
 */
class TrendCollectionViewModel(
    val args: TrendCollectionFragmentArgs,
    val interactor: SubscriptionStore,
    val settingsRepository: ClockProvider,
    val repository: ImageLimitRepository,
) : ViewModel() {

    /** The trend the screen was opened for, opened once the collection shows it. */
    val trendId: String? = args.contentId
    var handledTrendId: String? = null
    var selectedTrend: AiPhotoCardEvent? = null

    /** Whether the limit screen was opened for the selected trend (the trend goes on when the screen is back). */
    var isTrendOpened = false

    val eventFlow = MutableSharedFlow<TrendEvent>()
    val tasks = eventFlow.asSharedFlow()

    @Suppress("UNCHECKED_CAST")
    val collectorState = (interactor as GeniusTrendCollectionInteractor)
        .getTrendCollectionFlow(args.systemNameContent) as Flow<ChatValue>

    init {
        viewModelScope.launch {
            syncDiscoverConfig()
            ((interactor as GeniusTrendCollectionInteractor).contentRepository as ContentDataInteractor)
                .loadImageTrendsCollection(args.systemNameContent)
        }
    }

    fun onTrendClick(trend: AiPhotoCardEvent) {
        viewModelScope.launch { openTrend(trend) }
    }

    fun onReturnFromLimitDialog() {
        if (!isTrendOpened) return
        isTrendOpened = false
        viewModelScope.launch { emitEmptyAfterLimitDialog() }
    }
}
