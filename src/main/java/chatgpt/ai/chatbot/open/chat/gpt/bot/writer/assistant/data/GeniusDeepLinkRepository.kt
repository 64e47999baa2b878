/*
 * Turns incoming deep-link strings into a DeepLinkDestination held in a state flow that the rest
 * of the app observes. setDeepLink ignores marketing links and otherwise launches setDestination
 * in the injected scope. setDestination first tries the my/chats path form and then falls back to
 * parseDestination, which reads the destination and id query parameters. Some branches wait for
 * the discover-config sync, read a chat from local storage, save a suggestion id or log analytics
 * before they return. While runWithDeepLinkConsumeDisabled holds the mutex, resetState does
 * nothing, and a successful block clears the state itself.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.ContentLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository as AccountRepository
import unnamed.AiDetector
import unnamed.AssistantChat
import unnamed.AssistantsDestination as Assistants
import unnamed.AutoLogin
import unnamed.ChatHistoryStore
import unnamed.ChatPrompt
import unnamed.ChatRepositoryHelper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository as ClockProvider
import unnamed.DeepLinkDestination
import unnamed.DeepSearch
import unnamed.History
import unnamed.ImageResult
import unnamed.ImageTrends
import unnamed.Logo
import unnamed.MathSolver
import unnamed.MyChat
import unnamed.NoDestination
import unnamed.PromptsCategory
import kotlinx.coroutines.flow.asStateFlow
import unnamed.SharedChatId
import unnamed.SignInAnalytics
import unnamed.SubscriptionOffer
import unnamed.Tattoo
import unnamed.UnknownDestination
import unnamed.Wc26Assistant
import unnamed.toPlacementId

internal class GeniusDeepLinkRepository(
    private val scope: CoroutineScope,
    private val authRepository: AccountRepository,
    internal val settingsStore: ChatRepositoryHelper,
    private val localDataSource: ChatsLocalDatasource,
    private val repositories: ContentLocalDatasource,
    private val userSession: ClockProvider,
    private val analyticsProvider: SignInAnalytics,
    internal val onboardingDataSource: OnboardingLocalDataSource,
) : ChatHistoryStore, DeepLinkRepository {
    /**
     * Starts at NoDestination. state is the read-only view; stateFlow hands out the mutable flow
     * itself, so holders of it can write without the mutex check that resetState makes.
     */
    private val stateInternal: MutableStateFlow<DeepLinkDestination> =
        MutableStateFlow(NoDestination)
    override val state = stateInternal.asStateFlow()
    override val stateFlow get() = stateInternal

    override suspend fun handleDeepLink(link: String) = setDeepLinkFrom(link)

    private val mutex: Mutex = Mutex()

    /**
     * Only the most recently launched job is kept; Volatile makes the new reference visible to
     * other threads.
     */
    @Volatile
    override var deepLinkJob: Job? = null

    /**
     * A snapshot of the lock state, not an acquisition: true only while no
     * runWithDeepLinkConsumeDisabled block is running.
     */
    private fun canProcessDeepLink(): Boolean {
        return mutex.isLocked.not()
    }

    /**
     * A reset requested while a guarded block runs is dropped; that block clears the state itself
     * when it succeeds.
     */
    fun resetState() {
        if (!canProcessDeepLink()) return
        stateInternal.update { NoDestination }
    }

    /**
     * Waits for the first sync so the flag is not read from an unsynced config; first() takes the
     * current value, and a null config counts as disabled.
     */
    private suspend fun isWc26FeatureEnabled(): Boolean {
        userSession.awaitFirstSync()
        val discoverConfig = userSession.observeDiscoverConfig().first()
        return discoverConfig?.hasPremiumChat() == true
    }

    /**
     * With a null uri both values are null, no constant matches, and the result is NoDestination.
     */
    private suspend fun parseDestination(uri: Uri?): DeepLinkDestination {
        val deepLinkValue = uri?.getQueryParameter(
            PARAM_DESTINATION,
        )
        val resultId = uri?.getQueryParameter(
            PARAM_ID,
        )
        return when (deepLinkValue) {
            VALUE_ASSISTANT -> {
                // For example, id=writer gives AssistantChat("writer"). wc26_ai opens only when
                // the config has premium chat, and a missing or blank id gives NoDestination.
                when (resultId) {
                    "wc26_ai" -> if (isWc26FeatureEnabled()) Wc26Assistant else NoDestination
                    "deepsearch" -> DeepSearch
                    null -> NoDestination
                    else -> if (resultId.isBlank()) NoDestination else AssistantChat(resultId)
                }
            }
            VALUE_LOGO -> Logo
            VALUE_TATTOO -> Tattoo
            VALUE_AI_DETECTOR -> AiDetector
            VALUE_MATH_SOLVER -> {
                // Returns only after the first config sync has finished.
                userSession.awaitFirstSync()
                MathSolver
            }
            VALUE_IMAGE_TRENDS -> {
                // The id may be null here and is passed on as is.
                ImageTrends(resultId)
            }

            // A missing id gives NoDestination, but an empty value such as id= still yields
            // SharedChatId("").
            VALUE_SHARED_CHAT -> resultId?.let { SharedChatId(it) } ?: NoDestination
            VALUE_IMAGE_RESULT -> {
                // A non-numeric id yields ImageResult with a null id rather than NoDestination.
                ImageResult(
                    resultId = resultId?.toLongOrNull(),
                )
            }

            VALUE_DEEP_SEARCH_RESULT -> {
                // A missing id, a non-numeric id or an unknown chat each end in NoDestination.
                val resultId = resultId ?: return NoDestination
                val chatId = resultId.toLongOrNull() ?: return NoDestination
                val chat = localDataSource.getChatById(chatId) ?: return NoDestination
                when {
                    // For example, id=42 pointing at an unfinished chat of type CHAT opens an
                    // empty ChatPrompt; a finished chat or any other type opens History for 42.
                    chat.chatType != ChatType.CHAT || chat.isFinished -> {
                        History(
                            resultId = resultId.toLongOrNull(),
                        )
                    }

                    else -> ChatPrompt(prompt = null, model = null)
                }
            }

            VALUE_HISTORY -> {
                History(
                    resultId = resultId?.toLongOrNull(),
                )
            }

            VALUE_PROMPTS_CATEGORY -> {
                PromptsCategory(
                    id = resultId,
                )
            }

            // Only stores the collection id as a side effect; it always returns NoDestination, so
            // nothing is navigated to.
            VALUE_COMMON_CHAT_SUGGESTIONS -> {
                if (resultId == null) return NoDestination
                repositories
                    .saveSuggestionCollectionId(resultId)
                return NoDestination
            }

            VALUE_LOGIN -> {
                // An already signed-in user ignores the link. A missing or blank token gives
                // UnknownDestination, which is kept distinct from NoDestination.
                if (authRepository.isAuthorized()) {
                    return NoDestination
                }
                val refreshToken = uri?.getQueryParameter(
                    PARAM_REFRESH_TOKEN,
                )
                if (refreshToken.isNullOrBlank()) return UnknownDestination
                // Токен не должен попадать в аналитику
                val deeplink = uri?.withoutQueryParameter(PARAM_REFRESH_TOKEN).toString()
                analyticsProvider.logDeepLinkReceived(deeplink)
                // Both events are logged only after a non-blank token has been found.
                analyticsProvider.logLoginTokenDeeplinkHandled()
                AutoLogin(refreshToken = refreshToken)
            }

            VALUE_PLACEMENT -> {
                if (resultId == null) {
                    return NoDestination
                }
                // Picks the first banner whose placement id value equals the id; no match gives
                // NoDestination.
                val bannerType = BannerFromUi.entries
                    .firstOrNull { it.toPlacementId()?.value == resultId }
                    ?: return NoDestination
                SubscriptionOffer(bannerType)
            }

            // Prompt and model are passed through unchanged, and either may be null.
            VALUE_CHAT -> ChatPrompt(
                prompt = uri?.getQueryParameter(
                    PARAM_PROMPT,
                ),
                model = uri?.getQueryParameter(
                    PARAM_MODEL,
                ),
            )
            VALUE_ASSISTANTS -> {
                Assistants
            }
            else -> NoDestination
        }
    }

    /**
     * Rebuilds the query with every other key and all its repeated values. For example,
     * ?destination=login&refreshToken=x&a=1&a=2 becomes ?destination=login&a=1&a=2, while the path
     * and fragment are kept by buildUpon.
     */
    private fun Uri.withoutQueryParameter(name: String): Uri {
        val builder = buildUpon().clearQuery()
        queryParameterNames
            .filter { it != name }
            .forEach { key ->
                getQueryParameters(key).forEach { builder.appendQueryParameter(key, it) }
            }
        return builder.build()
    }

    /**
     * The lock spans the whole block, so concurrent callers run one after another. The state is
     * cleared only when the block returns true; false leaves the current destination in place.
     */
    override suspend fun runWithDeepLinkConsumeDisabled(
        block: suspend () -> Boolean,
    ) {
        mutex.withLock {
            val isSuccess = block()
            if (isSuccess) {
                stateInternal.update { NoDestination }
            }
        }
    }

    override fun setDeepLink(deepLink: String) {
        // A plain substring test on the whole string, so these markers anywhere in the path or the
        // query cause the link to be dropped.
        val isFromMarketing = deepLink.contains("utm_source") ||
                deepLink.contains("utm_medium")
        if (isFromMarketing) {
            return
        }
        // Parsing runs asynchronously, so this returns before the state changes.
        deepLinkJob = scope.launch {
            setDestination(Uri.parse(deepLink))
        }
    }

    // Ссылки вида my/chats/{id} и my/chats/shared/{id} разбираются по сегментам пути,
    // остальные — по параметрам запроса
    suspend fun setDestination(uri: Uri?) {
        // For example, my/chats/shared/abc gives SharedChatId("abc") and my/chats/17 gives
        // MyChat("17"); any other shape, such as my/chats alone, yields null and falls through to
        // query parsing.
        val destination = when {
            uri == null -> null
            uri.pathSegments.getOrNull(0) == "my" &&
                    uri.pathSegments.getOrNull(1) == "chats" -> when {
                uri.pathSegments.size == 4 &&
                        uri.pathSegments.getOrNull(2) == "shared" -> {
                    SharedChatId(uri.pathSegments.lastOrNull().orEmpty())
                }

                uri.pathSegments.size == 3 -> {
                    MyChat(uri.pathSegments.lastOrNull())
                }

                else -> null
            }

            else -> null
        } ?: parseDestination(uri = uri)
        // A plain assignment that overwrites any destination not yet consumed, and it ignores the
        // mutex.
        stateInternal.value = destination
    }

    companion object {
        /**
         * Keys and values are compared exactly, including case, against the raw query strings.
         */
        private const val PARAM_DESTINATION = "destination"
        private const val PARAM_ID = "id"
        private const val PARAM_MODEL = "model"
        private const val PARAM_PROMPT = "prompt"
        private const val PARAM_REFRESH_TOKEN = "refreshToken"
        private const val VALUE_ASSISTANT = "assistant"
        private const val VALUE_IMAGE_TRENDS = "image_trends"
        private const val VALUE_LOGO = "logo"
        private const val VALUE_TATTOO = "tattoo"
        private const val VALUE_AI_DETECTOR = "ai_detector"
        private const val VALUE_SHARED_CHAT = "shared_chat"
        private const val VALUE_HISTORY = "history"
        private const val VALUE_PROMPTS_CATEGORY = "prompts_category"
        private const val VALUE_COMMON_CHAT_SUGGESTIONS = "common-chat-suggestions"
        private const val VALUE_LOGIN = "login"
        private const val VALUE_PLACEMENT = "placement"
        private const val VALUE_CHAT = "chat"
        private const val VALUE_ASSISTANTS = "assistants"
        private const val VALUE_IMAGE_RESULT = "image_result"
        private const val VALUE_DEEP_SEARCH_RESULT = "deep_search_result"
        private const val VALUE_MATH_SOLVER = "math_solver"
    }
}
