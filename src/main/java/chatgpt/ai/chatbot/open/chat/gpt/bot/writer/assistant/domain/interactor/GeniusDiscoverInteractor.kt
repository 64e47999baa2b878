package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusAppStateManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.DraftStore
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
import kotlinx.coroutines.launch
import unnamed.AnalyticsConfig
import unnamed.ChatHistoryStore
import unnamed.ClockProvider
import unnamed.CoroutineContextHolder
import unnamed.DiscoverLayout
import unnamed.NextStepResult
import unnamed.PromptMapper
import unnamed.TrendRepository

class GeniusDiscoverInteractor(
  scope: CoroutineContextHolder,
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
    if (!contains) return NextStepResult.Show(f.isPaid())
    if (!isPremium && f.isPaid()) return NextStepResult.Locked
    return NextStepResult.None
  }

  /**
   * Suspends until the layout flow has emitted once, and that needs a non-null discover config.
   */
  suspend fun getBotFeature(key: BotFeatureKey): BotFeature? {
    return getDiscoverLayoutFlow().first().findFeature(key)
  }

  suspend fun getBotNextStep(
    isPremium: Boolean,
    key: BotFeatureKey
  ): NextStepResult {
    val f = getBotFeature(key) ?: return NextStepResult.None
    val contains = dataSource.likedFeatureIdsStateFlow.first().contains(key.value)
    // Features with an intro show it when locked for the user or when their key is not stored yet
    if (f.hasIntro() && (!isPremium && f.isPaid() || !contains)) return NextStepResult.Show(f.isPaid())
    // Only paid features without an intro reach this; those with an intro already returned Show
    // above.
    if (!isPremium && f.isPaid()) return NextStepResult.Locked
    return NextStepResult.None
  }

  suspend fun getBotNextStepIfAvailable(
    isPremium: Boolean,
    key: BotFeatureKey
  ): NextStepResult? {
    // Returns null, rather than None, when the feature is absent from the layout.
    return getBotFeature(key)?.let { getBotNextStep(isPremium, key) }
  }

  fun getDiscoverLayoutFlow(): Flow<DiscoverLayout> {
    val discoverConfigFlow = (dataSource as GeniusDiscoverConfigRepository).observeDiscoverConfig().filterNotNull()
    val aiModelsFlow = (contentInteractor as ContentDataInteractor).getAiModelsCollectionFlow()
    // combine waits until all three sources have emitted once. Later emissions equal to the
    // previous layout are dropped.
    return combine(
      discoverConfigFlow,
      aiModelsFlow,
      (configProvider as DraftStore).observeDrafts()
    ) { config, aiModels, drafts ->
      DiscoverLayout(config, aiModels, drafts)
    }.distinctUntilChanged()
  }

  suspend fun queryByKey(key: String) = dataSource.getByKey(key)

  suspend fun saveBotFeature(feature: BotFeature) = dataSource.saveFeature(feature)

  fun getBotFeatureFlow() = dataSource.allBotFeaturesFlow

  /**
   * Only the content update state decides the value; the other sources just trigger recomputation.
   * Each source must emit once before anything is produced. Emits true when the state is COMPLETE,
   * and only on changes.
   */
  fun waitUpdateContent(): Flow<Boolean> = combine(
    dataSource.waitForContentUpdateFlow().flowOn(Dispatchers.IO).distinctUntilChanged(),
    firebase.loadState,
    (manager as GeniusAppStateManager).checkLoadContentFlow(),
    (contentInteractor as ContentDataInteractor).updateState,
    flow { emit(Unit) }
  ) { _, _, _, contentState, _ ->
    contentState == IContentDataInteractor.ContentUpdateState.COMPLETE
  }.distinctUntilChanged()
}
