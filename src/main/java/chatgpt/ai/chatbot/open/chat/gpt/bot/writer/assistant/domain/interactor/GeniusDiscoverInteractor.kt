package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.DiscoverTab
import unnamed.TrendPreview
import kotlinx.coroutines.launch
import unnamed.AgentJson
import unnamed.AgentsLayout
import unnamed.AiModelsCollection
import unnamed.AiModelsSection
import unnamed.AiTools
import unnamed.AnalyticsConfig
import unnamed.AssistantsTab
import unnamed.BotFeatureFactory
import unnamed.BotFeatureGroup
import unnamed.ChatHistoryStore
import unnamed.ClockProvider
import kotlinx.coroutines.CoroutineScope
import unnamed.DiscoverConfig
import unnamed.DiscoverLayout
import unnamed.FeatureListSource
import unnamed.FeatureSourceEmpty
import unnamed.FeatureSourceMarker
import unnamed.NextStepResult
import unnamed.PromptMapper
import unnamed.Section
import unnamed.TrendRepository
import unnamed.WorldCupBannerTab

class GeniusDiscoverInteractor(
  scope: CoroutineScope,
  private val manager: AnalyticsConfig,
  private val dataSource: ClockProvider,
  private val preferences: ChatHistoryStore,
  private val firebase: FirebaseRemoteConfigSource,
  private val configProvider: TrendRepository,
  private val contentInteractor: PromptMapper
) {

  private val loadingState = MutableStateFlow(false)

  val loading = loadingState.asStateFlow()

  private val nextStepState = MutableStateFlow<BotFeature?>(
    value = null
  )

  val nextStep = nextStepState.asStateFlow()

  init {
    scope.launch {
    }
  }

  /**
   * A feature missing from the layout gives None. The stored id checked is the literal "ai_tutor".
   * While it is absent, the intro shows; otherwise a paid feature is Locked for non-premium users.
   */
  suspend fun getAiTutorNextStep(isPremium: Boolean): NextStepResult {
    val f = getBotFeature(BotFeatureKey.AI_TUTOR) ?: return NextStepResult.None
    val contains = dataSource.likedFeatureIdsStateFlow.first().contains("ai_tutor")
    if (!contains) return NextStepResult.Show(f.lockedForFreeUser)
    if (!isPremium && f.lockedForFreeUser) return NextStepResult.Locked
    return NextStepResult.None
  }

  /**
   * Suspends until the layout flow has emitted once, and that needs a non-null discover config.
   */
  suspend fun getBotFeature(key: BotFeatureKey): BotFeature? {
    return discoverFlow.first().findFeatureByKey(key)
  }

  suspend fun getBotNextStep(
    isPremium: Boolean,
    featureType: BotFeatureKey
  ): NextStepResult {
    val key = featureType
    val f = getBotFeature(key) ?: return NextStepResult.None
    val contains = dataSource.likedFeatureIdsStateFlow.first().contains(key.value)
    // Features with an intro show it when locked for the user or when their key is not stored yet
    if (f.showPromoNeeded && (!isPremium && f.lockedForFreeUser || !contains)) return NextStepResult.Show(f.lockedForFreeUser)
    // Only paid features without an intro reach this; those with an intro already returned Show
    // above.
    if (!isPremium && f.lockedForFreeUser) return NextStepResult.Locked
    return NextStepResult.None
  }

  suspend fun getBotNextStepIfAvailable(
    isPremium: Boolean,
    featureType: BotFeatureKey
  ): NextStepResult? {
    val key = featureType
    // Returns null, rather than None, when the feature is absent from the layout.
    return getBotFeature(key)?.let { getBotNextStep(isPremium, key) }
  }

  val discoverFlow: Flow<DiscoverLayout> get() {
    val discoverConfigFlow = (dataSource as GeniusDiscoverConfigRepository).observeDiscoverConfig().filterNotNull()
    val aiModelsFlow = contentInteractor.getAiModelsCollectionFlow()
    // combine waits until both sources have emitted once. Later emissions equal to the
    // previous layout are dropped.
    return combine(
      discoverConfigFlow,
      aiModelsFlow
    ) { config, aiModels ->
      layoutOf(config, aiModels)
    }.distinctUntilChanged()
  }

  /**
   * The config's blocks with their features: a key listed in the config's premium chats is locked
   * for free users, one in its promo keys shows its intro first, and a model the CMS marks new is new.
   */
  private fun layoutOf(config: DiscoverConfig, aiModels: AiModelsCollection?): DiscoverLayout {
    val newKeys = aiModels?.items.orEmpty().filter { it.isNew }.map { it.id }
    // A models block's other ids are the CMS's models (agents); a tools block knows only its features.
    fun features(items: List<*>, models: Boolean = false) = items.mapNotNull {
      BotFeatureFactory.createBotFeature((it as AgentJson).id, config.premiumChats, newKeys, config.showPromoChatKeys, false, models)
    }
    val blocks = config.newConfig.agents.items.mapNotNull { block ->
      when (block) {
        is AiModelsSection -> BotFeatureGroup(features(block.items, models = true))
        is AiTools -> FeatureListSource(features((block.items + block.sections.flatMap { (it as Section).items }).distinct()))
        AssistantsTab -> FeatureSourceMarker
        WorldCupBannerTab -> FeatureSourceEmpty
        else -> null
      }
    }
    // The photo tab's trend collections are read by its own screen from the CMS store.
    return DiscoverLayout(config.newConfig.orderedTabs, config.newConfig.assistants, config.newConfig.storytellingSections, emptyList(), AgentsLayout(blocks), config.newConfig.aiGallerySystemName)
  }

  suspend fun queryByKey(key: String) = dataSource.getByKey(key)

  suspend fun saveBotFeature(feature: BotFeature) = dataSource.saveFeature(feature)

  val botFeatureFlow get() = dataSource.likedFeatureIdsStateFlow

  /** The prompt category the discover home's prompts tab shows (null: all). */
  val selectedCategory = MutableStateFlow<String?>(null)

  /** The layout a tab of the discover home is built from (each tab picks its blocks from it). */
  suspend fun loadTabContent(tab: DiscoverTab): DiscoverLayout = discoverFlow.first()

  fun observeTools(): Flow<AgentsLayout> = discoverFlow.map { it.agents }

  /** The selected AI-photo template's collection. */
  fun observeTrendCollection(id: String?): Flow<TrendPreview?> = flowOf(id?.let(::TrendPreview))

  /** Discover banners and trending items: no source of them is in this build, so none show. */
  fun observeBanners(): Flow<List<Any>> = flowOf(emptyList())

  val trendingState: Flow<List<Any>> = flowOf(emptyList())

  /**
   * Only the content update state decides the value; the other sources just trigger recomputation.
   * Each source must emit once before anything is produced. Emits true when the state is COMPLETE,
   * and only on changes.
   */
  fun waitUpdateContent(): Flow<Boolean> = combine(
    dataSource.waitForContentUpdateFlow().flowOn(Dispatchers.IO).distinctUntilChanged(),
    firebase.loadState,
    manager.checkLoadContentFlow(),
    contentInteractor.updateState,
    flow { emit(Unit) }
  ) { _, _, _, contentState, _ ->
    contentState == IContentDataInteractor.ContentUpdateState.COMPLETE
  }.distinctUntilChanged()
}
