package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.gpt.SwitcherSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DeepLinkRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.DiscoverTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.StartIconAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.SuperChatEntryAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

// The discover home's state (DiscoverViewModel): the ui state its inputs are merged into, the
// sections built from the stored discover layout, and the small holders it registers with.

typealias SubscriptionStatusProvider = GeniusPremiumManager
typealias TaskRepository = TaskInserter
typealias UserInfoProvider = UserInfoRepository
typealias DeepLinkSource = DeepLinkRepository
typealias AppAnalytics = AnalyticsClient
typealias ThemeModeSettings = chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusThemeModeSettingsManager

/** The premium state once it is known (the premium manager's flow starts at null). */
fun <T : Any> StateFlow<T?>.asChangesFlow(): Flow<T> = filterNotNull()

/** The selected AI-photo trend template; its system name is the collection looked up. */
data class PromptSelection(val template: TrendTemplate)

data class TrendTemplate(val id: String)

/** The prompts of the prompt carousel page. */
data class DiscoverPromptPage(val prompts: List<PromptInfo>)

data class PromptsTabContent(val all: List<PromptInfo>, val favorites: List<PromptInfo>, val isPremium: Boolean?)

/**
 * What the discover home shows, merged from its inputs (in the order DiscoverViewModel combines
 * them: premium, banners, trending, discover config, has prompts, assistants, layout blocks, opened
 * items with the categories, theme).
 */
data class DiscoverUiState(
    val selectedTab: DiscoverTab = DiscoverTab.Agents,
    val selectedTemplate: PromptSelection? = null,
    val promptPage: DiscoverPromptPage? = null,
    val promptsTab: PromptsTabContent? = null,
    val isPremium: Boolean = false,
    val hasPrompts: Boolean = false,
    val assistants: List<AssistantConfig> = emptyList(),
    val openedIds: Set<String> = emptySet(),
) {
    @Suppress("UNCHECKED_CAST")
    fun merge(values: Array<Any?>): DiscoverUiState = copy(
        isPremium = values[0] as Boolean,
        hasPrompts = values[4] as Boolean,
        assistants = (values[5] as List<*>).filterIsInstance<AssistantConfig>(),
        openedIds = ((values[7] as Pair<*, *>).second as Collection<String>).toSet(),
    )
}

/** A block of the discover home. */
sealed interface DiscoverFeedItem

/** A tools or models block: an item is locked when the user is not premium and the feature is paid. */
data class FeatureBlockItem(val models: Boolean, val features: List<BotFeature>, val isPremium: Boolean) : DiscoverFeedItem {
    fun isLocked(feature: BotFeature) = !isPremium && feature.lockedForFreeUser
}

/** The assistants block: an assistant is locked when the user is not premium and the assistant is paid. */
data class AssistantsBlockItem(val assistants: List<AssistantConfig>, val isPremium: Boolean) : DiscoverFeedItem {
    fun isLocked(assistant: AssistantConfig) = !isPremium && assistant.isLockedForFreeUser
}

data class StorytellingsBlockItem(val sections: List<AgentSectionJson>) : DiscoverFeedItem

data class PromptsBlockItem(val prompts: PromptsTabContent?) : DiscoverFeedItem

data class TrendCollectionItem(val id: String, val preview: TrendPreview?, val isPremium: Boolean) : DiscoverFeedItem

/** The preview of the trend collection whose id is [trendId]. */
data class TrendPreview(val trendId: String)

/** The selected tab's content: the stored layout (null until loaded), the theme and the premium state. */
data class DiscoverContent(val ui: DiscoverUiState, val layout: DiscoverLayout?, val darkTheme: Boolean, val isPremium: Boolean) {
    /** The selected tab's blocks in the layout's order. */
    fun toSections(): DiscoverSections {
        val layout = layout ?: return DiscoverSections(emptyList())
        val items = when (ui.selectedTab) {
            DiscoverTab.Agents -> layout.agents.blocks.mapNotNull { block ->
                when (block) {
                    is BotFeatureGroup -> FeatureBlockItem(true, block.features, isPremium)
                    is FeatureListSource -> FeatureBlockItem(false, block.features, isPremium)
                    FeatureSourceMarker -> AssistantsBlockItem(ui.assistants, isPremium)
                    else -> null
                }
            } + listOfNotNull(layout.storytellings.takeIf { it.isNotEmpty() }?.let(::StorytellingsBlockItem))
            // the collection the layout's ai_photo tab names (its trends are read by the collection's screen)
            DiscoverTab.AiPhoto -> listOfNotNull(layout.aiPhotoSystemNameContent).map { TrendCollectionItem(it, null, isPremium) }
            DiscoverTab.PromptsAll -> listOf(PromptsBlockItem(ui.promptsTab))
        }
        return DiscoverSections(items)
    }
}

data class DiscoverSections(val items: List<DiscoverFeedItem>) {
    /** The collection's preview goes on its trend item; the pending trend (back from a limit) is kept aside. */
    fun withTrendCollection(preview: TrendPreview?, pending: PendingAiPhotoTrend?): DiscoverSections =
        DiscoverSections(DiscoverViewModel.attachTrendPreview(items, preview, preview?.trendId ?: pending?.systemNameContent))
}

data class DiscoverScreenContent(val sections: DiscoverSections, val selectedTrendId: String? = null) {
    /** Marks the selected trend and moves the carousel to it. */
    fun withSelection(trendId: String, carousel: CarouselState): DiscoverScreenContent {
        val index = sections.items.indexOfFirst { it is TrendCollectionItem && it.id == trendId }
        if (index >= 0) carousel.currentIndex = index
        return copy(selectedTrendId = trendId)
    }
}

/** The carousels' positions, kept across the screen's view models. */
class CarouselStore {
    val positions = HashMap<String, Int>()
}

class CarouselState(private val store: CarouselStore, private val key: String = "discover") {
    var currentIndex: Int
        get() = store.positions[key] ?: 0
        set(value) { store.positions[key] = value }
}

data class PreloadState(val loaded: Boolean = false)

data class CameraRequest(val screenFrom: String)

data class TextRes(val resId: Int)

data class OpenSuperChat(val action: SuperChatEntryAction?)

// Pending deep links the discover home forwards as navigation requests.
object Ready : DeepLinkDestination
object OpenCamera : DeepLinkDestination
object OpenAiPhoto : DeepLinkDestination
object OpenAiVideo : DeepLinkDestination
object OpenScanner : DeepLinkDestination
object OpenVoiceChat : DeepLinkDestination

/** The free user's remaining-credits counter over the input. */
sealed interface LimitsCounter {
    companion object {
        fun from(enabled: Boolean, credits: Int, isPremium: Boolean?, hasText: Boolean): LimitsCounter =
            if (enabled && isPremium == false) VisibleLimitsCounter(credits, hasText) else HiddenLimitsCounter
    }
}

object HiddenLimitsCounter : LimitsCounter

data class VisibleLimitsCounter(val credits: Int, val highlighted: Boolean) : LimitsCounter

data class ChatInputConfig(
    val leadingAction: StartIconAction,
    val trailingAction: StartIconAction,
    val showLeadingIcon: Boolean,
    val showTrailingIcon: Boolean,
    val voiceInputEnabled: Boolean,
    val switcherSource: SwitcherSource,
)

/** The input bar's configuration of each screen, by the screen's key. */
class ChatInputRegistry {
    val configs = HashMap<String, ChatInputConfig>()

    fun register(key: String, config: ChatInputConfig) {
        configs[key] = config
    }
}

/** Whether the super chat (the chat tab's screen) can be opened from the discover input. */
class SuperChatAvailability(private val enabled: () -> Boolean) {
    fun isAvailable() = enabled()
}

/** Today's remaining image generations. */
class DailyLimitsStore(val dailyLimits: Flow<DailyLimits>)

data class DailyLimits(val remaining: Int)
