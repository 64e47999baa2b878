/*
 * Loads the CMS content that the discover config and the chosen language point to, and exposes the
 * AI-models collection stored under the config's first chat title, either once or as a flow. Each
 * load method resolves the CMS meta through the meta repository, starts a repository load and
 * waits on its job. startLoadingContent runs the AI-models load in the injected scope and then
 * moves updateState from NEED_LOAD to COMPLETE.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusContentRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MetaRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.GeniusLanguageManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigation.ScreenName
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.Calendar
import unnamed.AssistantRepository
import unnamed.AiModelsCollection
import kotlinx.coroutines.CoroutineScope
import unnamed.ClockProvider
import unnamed.DataSourceProvider
import unnamed.DiscoverConfig
import unnamed.ApiKeyProvider
import unnamed.MetaContent
import unnamed.PromptMapper
import unnamed.ContentImageInfo

class ContentDataInteractor(
  private val scope: CoroutineScope,
  private val dispatchers: ApiKeyProvider,
  private val localDataSource: DataSourceProvider,
  val contentRepository: GeniusContentRepository,
  private val settings: ClockProvider,
  private val navigator: AssistantRepository,
  private val metaResolver: MetaRepository
) : PromptMapper {

  /**
   * Holds the running content load, so that a new startLoadingContent call can cancel it before
   * launching another.
   */
  private var loadJob: Job? = null

  private var lastUpdated: Calendar? = null
  private var currentMeta: DiscoverConfig? = null

  private var pendingKey: String? = null


  /**
   * Starts at NEED_LOAD, and only the job launched by startLoadingContent sets it to COMPLETE.
   * Nothing here sets it back.
   */
  private val updateStateFlow = MutableStateFlow(
    IContentDataInteractor.ContentUpdateState.NEED_LOAD
  )

  override val updateState = updateStateFlow.asStateFlow()

  private val screens = listOf(
    ScreenName.DISCOVER,
    ScreenName.CHAT
  )

  /**
   * Returns null when the first config emitted is null or has no first chat title. Otherwise it
   * returns what the local store holds under that title.
   */
  suspend fun getAiModelsCollection(): AiModelsCollection? {
    // The settings dependency must be a GeniusDiscoverConfigRepository, or this cast throws
    // ClassCastException.
    val discoverConfig = (settings as GeniusDiscoverConfigRepository).observeDiscoverConfig().first()
      ?: return null
    val key = discoverConfig.getFirstChatTitle() ?: return null
    return contentRepository.localContentDataSource.getAiModelsCollection(key)
  }

  @OptIn(ExperimentalCoroutinesApi::class)
  override fun getAiModelsCollectionFlow(): Flow<AiModelsCollection?> {
    // distinctUntilChanged skips re-reads when the config changes but its first chat title does
    // not. flatMapLatest drops a read still running for an older title, and a null title emits
    // null.
    return (settings as GeniusDiscoverConfigRepository).observeDiscoverConfig()
      .map { it?.getFirstChatTitle() }
      .distinctUntilChanged()
      .flatMapLatest { key ->
        flow { emit(key?.let { contentRepository.localContentDataSource.getAiModelsCollection(it) }) }
      }
  }

  suspend fun getContentImageInfo(contentId: String, lang: String): ContentImageInfo? {
    // Unlike the load methods, this throws IllegalStateException instead of returning quietly when
    // the meta is unresolved.
    val metaContent = metaResolver.getMetaContent()
      ?: error("meta is unresolved")
    return contentRepository.getContentImageInfo(metaContent, lang, contentId)
  }

  suspend fun loadSuggestionsCollection(key: String) {
    // An empty key loads nothing.
    if (key.isEmpty()) return

    val lang = (localDataSource as GeniusLanguageManager).languageFlow.first() ?: return
    // Chinese content is stored under the script-qualified code
    val api_key = if (lang == "zh") "zh-Hans" else lang

    val metaContent = metaResolver.getMetaContent() ?: return
    // A null map from the language refresh is passed on as empty, and join makes the caller resume
    // only after the suggestions load ends.
    val map = contentRepository.updateLangContent(metaContent, api_key)
    contentRepository.startLoadSuggestionsContent(metaContent, map.orEmpty(), key).join()
  }

  /** The CMS trend collection [systemName], fetched and stored (the trend collection screen); nothing while the meta is unresolved. */
  suspend fun loadImageTrendsCollection(systemName: String) {
    val metaContent = metaResolver.getMetaContent() ?: return
    // Only this one system name is loaded, with an empty language map.
    contentRepository.startLoadImageTrendsContent(metaContent, emptyMap(), listOf(systemName)).join()
  }

  /**
   * Makes at most three reads: two in the loop, each followed by a 500 ms wait when it yields
   * null, then a final read whose result, possibly null, is returned.
   */
  suspend fun resolveMetaWithRetry(): MetaContent? {
    val attempts = 2
    repeat(attempts) {
      metaResolver.getMetaContent()?.let { return it }
      delay(500)
    }
    return metaResolver.getMetaContent()
  }

  fun startLoadingContent() {
    loadJob?.cancel()
    // The CMS texts of the chosen language (the AI models' content) are refreshed; the content is
    // complete once that load ends, or at once when the CMS meta cannot be resolved.
    loadJob = scope.launch {
      // When no language is stored, "en" is used.
      resolveMetaWithRetry()?.let { meta ->
        val lang = (localDataSource as GeniusLanguageManager).languageFlow.first() ?: "en"
        contentRepository.startLoadAiModelsContent(meta, lang).join()
      }
      // If a newer startLoadingContent call cancels this job during the join or the delays, a
      // CancellationException ends it before this line, so the cancelled job never sets COMPLETE.
      updateStateFlow.value = IContentDataInteractor.ContentUpdateState.COMPLETE
    }
  }
}
