package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusContentRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.DiscoverTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ContentDataInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * What the main chat reads of the discover content: whether its header offers Discover and Prompts
 * ([contentRepository]), whether the discover config offers a content item, and the suggestions the chat offers.
 */
class ChatInteractor(
    val contentRepository: ChatContentAvailability,
    private val discoverInteractor: GeniusDiscoverInteractor,
    private val contentData: ContentDataInteractor,
    private val content: GeniusContentRepository,
) {
    /**
     * The CMS suggestions collection the chat offers: the one a deep link chose, else the remote config's default,
     * loaded again when the choice changes (a failed load keeps the stored one), as the stored one changes.
     */
    fun suggestions(): Flow<ContentSuggestionsCollectionItemsHolder> = channelFlow {
        launch {
            content.localContentDataSource.prefsDataSource.getCurrentSuggestionCollectionWithFlow().distinctUntilChanged()
                .collectLatest { runCatching { contentData.loadSuggestionsCollection(content.currentSuggestionCollectionId()) } }
        }
        content.localContentDataSource.observeSuggestionsCollection().filterNotNull()
            .collect { send(ContentSuggestionsCollectionItemsHolder(it)) }
    }

    /** The ids of the suggestions the user opened (their new badge is dropped). */
    fun openedSuggestions(): Flow<Set<String>> = content.localContentDataSource.prefsDataSource.getOpenedSuggestsFlow()

    /** Records the tapped suggestion [id] as opened (its new badge is dropped). */
    suspend fun markSuggestionOpened(id: String) = content.localContentDataSource.markSuggestionOpened(id)

    /** True while the discover config lists the assistant [contentId]. */
    fun contentState(contentId: String): Flow<Boolean> = discoverInteractor.discoverFlow
        .map { layout -> layout.assistantConfig.any { it.id == contentId } }
        .distinctUntilChanged()
}

/**
 * Discover is offered once its content is loaded (the CMS content update is complete); Prompts while the
 * discover config has the prompts tab.
 */
class ChatContentAvailability(discoverInteractor: GeniusDiscoverInteractor) {
    val discoverAvailability: Flow<Boolean> = discoverInteractor.waitUpdateContent()

    val promptsAvailability: Flow<Boolean> = discoverInteractor.discoverFlow
        .map { layout -> DiscoverTab.PromptsAll in layout.tabsOrder }
        .distinctUntilChanged()
}
