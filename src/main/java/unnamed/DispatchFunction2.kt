/*
 * A single two-argument function whose integer kind, fixed at construction, picks one of
 * twenty-nine numbered branches or a fallback each time invoke runs. The branches fall into
 * groups: argument type checks that return Unit, composable bodies that take a composer and a
 * changed mask, byte-array equality tests, coroutine context fold steps, a pager state snapshot,
 * and factories that build interactors from a dependency scope. The only state is kind, so one
 * instance always behaves the same way. Callers construct it with the branch they need and then
 * pass arguments of exactly the types that branch casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.LayoutDirection

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ClickLinkType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.views.FileAttachView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose.AiDetectorComposables
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusHistoryInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.VoiceToVoiceInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckChatLockedUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AppDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice.VoiceWelcomeMessageLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.voice.VoiceManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.TrustedTimeProvider

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class DispatchFunction2 : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector read by invoke on every call; any value outside 0 to 28, negatives included,
     * falls through to the else branch.
     */
    @JvmField
    val kind: Int

    // The single-argument constructor always selects branch 3; its argument is not used.
    constructor(ignored: Int) {
        kind = 3
    }

    /**
     * Stores the branch number as given, and the second parameter lets this constructor be told
     * apart from the one-argument form.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
    }

    /**
     * Each branch first casts p1 and p2 to the types it expects, so an argument of the wrong type
     * throws ClassCastException before any work is done. The return type depends on kind: Unit,
     * Boolean, Int, String, a context, a list or a newly built object.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Fetched on every call whatever the branch, though only branches 13 and 16 use it as the
        // modifier that padding is added to.
        val baseModifier: BaseModifier = BaseModifier.instance
        return when (kind) {
            // Returns Unit after checking that the arguments are an AgentToolCardUi and a String;
            // branches 1, 2, 8, 9, 23 and 24 follow the same pattern with their own types.
            0 -> {
                p1 as AgentToolCardUi
                p2 as String
                Unit
            }
            1 -> {
                p1 as Assistant
                p2 as String
                Unit
            }
            2 -> {
                p1 as AgentModelCardUi
                p2 as String
                Unit
            }
            3 -> {
                val composer: ComposerHost = p1 as ComposerHost
                p2 as Int
                // The changed mask comes from ViewFinder.updateChangedFlags(1), not from the
                // caller's p2, which is only cast.
                AiDetectorComposables.Content(ViewFinder.updateChangedFlags(1), composer)
                Unit
            }
            4 -> {
                // Yields 0 for left-to-right and size for any other direction, including null.
                // With size 200, Ltr gives f = -1, so round(0 * 100) = 0, and Rtl gives f = 1, so
                // round(2 * 100) = 200.
                val size = p1 as Int
                val direction = p2 as LayoutDirection?
                var f = 1.0f
                if (direction == LayoutDirection.Ltr) f = -1.0f
                Math.round((f + 1.0f) * (size.toFloat() / 2.0f))
            }
            5 -> {
                // Nullable contentEquals treats two nulls as equal and null against an array as
                // unequal; otherwise the arrays must match in length and in every byte.
                val first: ByteArray? = p1 as ByteArray?
                first.contentEquals(p2 as ByteArray?)
            }
            6 -> {
                val it1: ByteArray? = p1 as ByteArray?
                val it2: ByteArray? = p2 as ByteArray?
                it1.contentEquals(it2)
            }
            7 -> {
                val left: Pair<ByteArray?, ByteArray?> = p1 as Pair<ByteArray?, ByteArray?>
                val right: Pair<ByteArray?, ByteArray?> = p2 as Pair<ByteArray?, ByteArray?>
                // Two pairs match only when both components match by content; if the first
                // components differ, the second pair of arrays is never compared.
                left.first.contentEquals(right.first) && left.second.contentEquals(right.second)
            }
            8 -> {
                p1 as Int
                p2 as String
                Unit
            }
            9 -> {
                p1 as ClickLinkType
                p2 as String
                Unit
            }
            10 -> {
                val t1: String = p1 as String
                val t2: CoroutineContext.Element = p2 as CoroutineContext.Element
                // A fold step that joins element strings: an empty accumulator gives the element's
                // text alone, so folding A and then B gives "A" and then "A, B".
                if (t1.isEmpty()) {
                    t2.toString()
                } else StringBuilder(t1).append(", ").append(t2).toString()
            }
            11 -> {
                val composer = p1 as ComposerHost
                val changed: Int = p2 as Int
                // shouldExecute receives the low bit of changed and whether the low two bits
                // differ from 2. With changed = 2, it gets 0 and false. When it returns false, the
                // group is skipped.
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer: ComposerHost = p1 as ComposerHost
                val changed: Int = p2 as Int
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer: ComposerHost = p1 as ComposerHost
                val changed: Int = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val dimensionsKey = LocalDimensions.key
                    composer.consume(dimensionsKey) as Dimensions
                    composer.consume(dimensionsKey) as Dimensions
                    composer.consume(dimensionsKey) as Dimensions
                    composer.consume(dimensionsKey) as Dimensions
                    // Draws the fixed text "500/500" on the base modifier padded with 16, 16, 16
                    // and 12, using the theme's text style and counter colour.
                    val padded = ChatFragmentUtils.padding(baseModifier, 16.0f, 16.0f, 16.0f, 12.0f)
                    val textStyle = (composer.consume(ThemeKeys.current) as ThemeHolder).textStyle
                    val color = (composer.consume(LocalThemeColors.current) as ThemeColors).counterTextColor()
                    TaskAwaiter.StyledText(TextFormatter.toAnnotated("500/500"), padded, color, null, 0, false, 0, 0, null, textStyle, arrayOf<Any?>(), composer, 0, 3064)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val composer: ComposerHost = p1 as ComposerHost
                val changed: Int = p2 as Int
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer: ComposerHost = p1 as ComposerHost
                val changed: Int = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // When the group runs, it draws a TintedBox that gets 1.0f and the theme's
                    // divider colour; otherwise it skips to the group end.
                    ComposeUiUtils.TintedBox(
                        null,
                        1.0f,
                        ((composer.consume(LocalThemeColors.current) as ThemeColors)).dividerColor(),
                        composer,
                        48,
                        1
                    )
                } else composer.skipToGroupEnd()
                Unit
            }
            16 -> {
                val composer: ComposerHost = p1 as ComposerHost
                val changed: Int = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.consume(LocalDimensions.key) as Dimensions
                    val padded = ChatFragmentUtils.symmetricPadding(baseModifier, 8.0f, 0.0f, 2)
                    val icon = ContentValuesBuilder.painter(R.drawable.ic_chat_settings)
                    // The click handler lives in the composer's remembered slot. The first
                    // composition finds ComposerConstants.empty there and stores a new
                    // DeferredSerializerFactory(1). Later recompositions get that same instance
                    // back, so iconButton receives a stable callback.
                    var onClick = composer.rememberedValue()
                    if (onClick === ComposerConstants.empty) {
                        onClick = DeferredSerializerFactory(1)
                        composer.updateRememberedValue(onClick)
                    }
                    ActionEvent.iconButton(padded, onClick as Function0<Unit>, icon, 0L, false, composer, 48, 24)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val composer: ComposerHost = p1 as ComposerHost
                val changed: Int = p2 as Int
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                // Adds the element to the accumulated context, keeping any continuation interceptor at the outer end.
                val accumulated = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var context: CoroutineContext = element
                // Removing the element's own key first means an element already in the context
                // with the same key is replaced, not kept twice. If nothing else remains, the
                // result is the element alone.
                val removedContext = accumulated.minusKey(element.key)
                val empty = EmptyCoroutineContext
                if (removedContext !== empty) {
                    val interceptorKey = ContinuationInterceptor.Key
                    val interceptor = removedContext.get(interceptorKey)
                    context = if (interceptor == null) {
                        CombinedContext(removedContext, element)
                    } else {
                        // The interceptor is pulled out and put back last. For example, an
                        // accumulated context of Job and Dispatcher plus a Name element gives rest
                        // = Job, and the result is ((Job, Name), Dispatcher).
                        val rest = removedContext.minusKey(interceptorKey)
                        if (rest === empty) CombinedContext(
                            context,
                            interceptor
                        ) else CombinedContext(
                            CombinedContext(rest, element),
                            interceptor
                        )
                    }
                }
                context
            }
            19 -> {
                // Returns the flag unchanged; the element is only cast.
                val flag = p1 as Boolean
                val element = p2 as CoroutineContext.Element?
                flag
            }
            // Standard CoroutineContext.plus, which also replaces an element that has the same
            // key.
            20 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            21 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            22 -> {
                // Returns a three-item list: current page, offset fraction clamped to -0.5..0.5,
                // and page count. An offset of 0.8 is stored as 0.5. After the first cast, p2 is
                // smart-cast for the later calls.
                val destination: NavDestinationState? = p1 as NavDestinationState?
                ArrayIterables.asList(arrayOf<Any?>(
                    (p2 as PagerStateWithCount).currentPage(),
                    RangeUtils.coerceIn(p2.offsetFraction(), -0.5f, 0.5f),
                    p2.pageCount())
                )
            }
            23 -> {
                val v = p1 as Boolean
                val c = p2 as Int
                val index = FileAttachView.DEFAULT_INDEX
                Unit
            }

            24 -> {
                val c = p1 as Int
                val v = p2 as Boolean
                val index = FileAttachView.DEFAULT_INDEX
                Unit
            }
            // Plain equals comparison of the two arguments, so two nulls count as equal.
            25 -> p1 == p2

            26 -> {
                val scope = p1 as DependencyScope
                val params = p2 as InjectedParameters
                // Four dependencies are resolved at once, and twelve are wrapped in SYNCHRONIZED
                // lazies over DependencyResolver(scope, n), so each resolver runs at most once
                // even under concurrent access. The arguments are positional, so the n values 3 to
                // 11 and then 0 to 2 must stay in this order to match the constructor's
                // parameters.
                MessageManagerInteractor(
                    scope.get(AppCoroutineScope::class, null, null) as AppCoroutineScope,
                    scope.get(ChatJobManager::class, null, null) as ChatJobManager,
                    scope.get(ChatDataSource::class, null, null) as ChatDataSource,
                    scope.get(AccountRepository::class, null, null) as AccountRepository, lazy(
                        LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(
                        scope,
                        3
                    )
                    ), lazy(
                        LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(
                        scope,
                        4
                    )
                    ), lazy(
                        LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(
                        scope,
                        5
                    )
                    ), lazy(
                        LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(
                        scope,
                        6
                    )
                    ), lazy(
                        LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(
                        scope,
                        7
                    )
                    ), lazy(
                        LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(
                        scope,
                        8
                    )
                    ), lazy(
                        LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(
                        scope,
                        9
                    )
                    ), lazy(
                        LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(
                        scope,
                        10
                    )
                    ), lazy(
                        LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(
                        scope,
                        11
                    )
                    ), lazy(
                        LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(
                        scope,
                        0
                    )
                    ), lazy(
                        LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(
                        scope,
                        1
                    )
                    ), lazy(
                        LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(
                        scope,
                        2
                    )
                    )
                )
            }
            27 -> {
                val scope = p1 as DependencyScope
                val params = p2 as InjectedParameters
                // Resolves thirteen dependencies eagerly, each looked up by class with null for
                // both other arguments, in the order the constructor takes them.
                GeniusHistoryInteractor(
                    scope.get(ChatDataSource::class, null, null) as ChatDataSource,
                    scope.get(AppDataSource::class, null, null) as AppDataSource,
                    scope.get(PermissionChecker::class, null, null) as PermissionChecker,
                    scope.get(ApiClient::class, null, null) as ApiClient,
                    scope.get(ConfigRepository::class, null, null) as ConfigRepository,
                    scope.get(ChatListItemsSource::class, null, null) as ChatListItemsSource,
                    scope.get(ChatHistoryRepository::class, null, null) as ChatHistoryRepository,
                    scope.get(MusicGenerator::class, null, null) as MusicGenerator,
                    scope.get(CheckChatLockedUseCase::class, null, null) as CheckChatLockedUseCase,
                    scope.get(AssistantRepository2::class, null, null) as AssistantRepository2,
                    scope.get(Repository2::class, null, null) as Repository2,
                    scope.get(SyncHistoryManager::class, null, null) as SyncHistoryManager,
                    scope.get(MessageManagerInteractor::class, null, null) as MessageManagerInteractor
                )
            }
            28 -> {
                val scope = p1 as DependencyScope
                val params = p2 as InjectedParameters
                val coroutineScope = scope.get(AppCoroutineScope::class, null, null) as AppCoroutineScope
                val settingsQualifier: StringValue = ClientTags.voiceSettingsQualifier
                // This lookup is the only one in the branch that passes a non-null third argument,
                // voiceSettingsQualifier, to choose the matching VoiceSettingsStore definition.
                val settingsStore = scope.get(VoiceSettingsStore::class, null, settingsQualifier) as VoiceSettingsStore
                val chatManager = scope.get(VoiceChatManager::class, null, null) as VoiceChatManager
                val voiceManager = scope.get(VoiceManager::class, null, null) as VoiceManager
                val audioManager = scope.get(AudioManagerWrapper::class, null, null) as AudioManagerWrapper
                val welcomeDatasource =
                    scope.get(VoiceWelcomeMessageLocalDatasource::class, null, null) as VoiceWelcomeMessageLocalDatasource
                val sessionStore = scope.get(VoiceSessionStore::class, null, null) as VoiceSessionStore
                val toneRepository = scope.get(VoiceToneRepository::class, null, null) as VoiceToneRepository
                val apiClient = scope.get(ApiClient::class, null, null) as ApiClient
                val timeProvider = scope.get(TrustedTimeProvider::class, null, null) as TrustedTimeProvider
                val syncManager = scope.get(SyncHistoryManager::class, null, null) as SyncHistoryManager
                // Eleven resolved dependencies, passed positionally; reordering the locals above
                // does not matter, but reordering these arguments does.
                VoiceToVoiceInteractor(
                    coroutineScope,
                    settingsStore,
                    chatManager,
                    voiceManager,
                    audioManager,
                    welcomeDatasource,
                    sessionStore,
                    toneRepository,
                    apiClient,
                    timeProvider,
                    syncManager
                )
            }
            else -> {
                // Reached for every kind not matched above, so kind 29 or any other unlisted value
                // builds a RemoteStateStore from the scope's remote config source.
                val scope = p1 as DependencyScope
                val params = p2 as InjectedParameters
                val source: Any? = scope.get(FirebaseRemoteConfigSource::class, null, null)
                RemoteStateStore(source as FirebaseRemoteConfigSource)
            }
        }
    }
}
