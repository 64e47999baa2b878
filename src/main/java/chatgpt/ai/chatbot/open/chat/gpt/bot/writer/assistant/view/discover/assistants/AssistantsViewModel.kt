package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.assistants

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import assistants.AssistantItem
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.discover.InnerScreenTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.DiscoverInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AssistantsRepository
import unnamed.BannerEventTracker

/** The assistants list: the assistants (a free user's paid ones locked), and the user's premium state for the pro plate. */
class AssistantsViewModel(
    private val assistantsRepository: AssistantsRepository,
    private val premiumManager: GeniusPremiumManager,
    private val discoverInteractor: DiscoverInteractor,
    val screenTracker: InnerScreenTracker,
    val proBannerTracker: BannerEventTracker,
) : ViewModel() {
    private val state = MutableStateFlow<List<AssistantItem>>(emptyList())
    private val premium = MutableStateFlow<Boolean?>(null)

    val features: Flow<List<AssistantItem>> = state

    /** The premium state, each value handed to the pro plate as isPro. */
    val events: Flow<Boolean> = premium.filterNotNull()

    init {
        viewModelScope.launch { observePremiumFlow() }
        viewModelScope.launch { updateState() }
    }

    suspend fun observePremiumFlow() {
        premiumManager.isPremiumFlow.collect { premium.value = it }
    }

    /** Keeps the list on the shown assistants: locked when the config keeps them for paid users and the user is free. */
    suspend fun updateState() {
        combine(assistantsRepository.getAssistantsFlow(), premiumManager.isPremiumFlow.filterNotNull()) { assistants, isPremium ->
            assistants.filterNot { it.isHidden }.map {
                AssistantItem(it.id, it.title, locked = !isPremium && it.isLockedForFreeUser, pro = it.isWebOwl)
            }
        }.collect { state.value = it }
    }

    /** Marks the tapped assistant opened (as the discover home does). */
    fun onAssistantClicked(title: String, id: String) {
        Timber.d("Assistant %s (%s) tapped", title, id)
        viewModelScope.launch { discoverInteractor.queryByKey(id) }
    }
}
