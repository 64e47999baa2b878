/*
 * Holds the storytellings screen's data: the interactor wraps the stored story prompts in a
 * config, and the view model keeps the shown stories in a state flow that starts empty. Loading
 * starts once, when the view model is created.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.storytellings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.discover.InnerScreenTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusStorytellingPromptRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import storytellingsmodel.Storytelling
import storytellingsmodel.StorytellingConfig
import unnamed.BannerEventTracker

/** The stories of the storytelling config (the stored story prompts). */
class StorytellingsInteractor(private val repository: GeniusStorytellingPromptRepository) {
    /**
     * Reads the prompts on each call; nothing is cached here.
     */
    suspend fun load(): StorytellingConfig = StorytellingConfig(repository.getPrompts())
}

/** The storytellings list: the stories, and the pro plate a free user sees. */
class StorytellingsViewModel(
    val interactor: StorytellingsInteractor,
    val tracker: StorytellingTrackerImpl,
    val analytics: InnerScreenTracker,
    val features: BannerEventTracker,
    premiumManager: GeniusPremiumManager,
) : ViewModel() {
    val holder = MutableStateFlow<List<Storytelling>>(emptyList())

    val storytellings: Flow<List<Storytelling>> = holder

    /**
     * Null premium values are skipped, so nothing is emitted until premium is known; a free user
     * (false) gets true.
     */
    val isProPlateVisible: Flow<Boolean> = premiumManager.isPremiumFlow.filterNotNull().map { !it }

    init {
        // runCatching swallows a failed load, and the list then stays empty.
        viewModelScope.launch { runCatching { loadStorytellings() } }
    }
}
