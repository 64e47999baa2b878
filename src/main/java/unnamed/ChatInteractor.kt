package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.DiscoverTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * What the main chat reads of the discover content: whether its header offers Discover and Prompts
 * ([contentRepository]), and whether the discover config offers a content item.
 */
class ChatInteractor(
    val contentRepository: ChatContentAvailability,
    private val discoverInteractor: GeniusDiscoverInteractor,
) {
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
