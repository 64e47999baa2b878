/*
 * Backs a see-all grid of AI tools: it merges discover data, premium status and bot features into
 * one UI state, and turns tool taps into one-shot UI events. The handlers ask the interactor for a
 * next step (banner, direct open, or paywall) and map it to an event sent through a buffered
 * channel. Before a paywall is shown, some handlers record pending state. The voice chat path
 * first sends DismissKeyboard, then waits for the keyboard to hide before sending its result. A
 * separate entry point checks the first unfinished music task after the permission is granted.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.TaskRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusHapticsManager as HapticsManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager as PremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.DiscoverInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusMusicGenerationInteractor as MusicGenerationInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import unnamed.AiToolsGridUi
import unnamed.AiTutorSource
import unnamed.Logger as AppLog
import unnamed.BotNextStepSource
import unnamed.KeyboardStateProvider as FeatureFlowManager
import unnamed.ImageConversionPipeline
import unnamed.MathSolverSource
import unnamed.NextStepResult.None as NextStepAiTutor
import unnamed.NextStepResult.Locked as NextStepBanner
import unnamed.NextStepResult.Show as NextStepRequired
import unnamed.PendingBlock
import unnamed.PendingMathSolverTool
import unnamed.PipelineTracker
import unnamed.UiEvent
import unnamed.UiEvent.DismissKeyboard
import unnamed.UiEvent.NavigateToChatBot
import unnamed.UiEvent.NavigateToFeature
import unnamed.UiEvent.OpenMusicTask
import unnamed.UiEvent.ShowPaywall
import unnamed.UiEvent.TextToImageNavigation
import unnamed.UiEvent.VoiceChatUnlock
import unnamed.UiEvent.WebSearchUnlock
import unnamed.VoiceChatSource
import unnamed.WebSearchSource

/**
 * Every dependency is wrapped in Lazy, so it is resolved on first use. Building the state and
 * starting the init collector both touch the interactor and settings, so those two resolve during
 * construction.
 */
internal class AiToolsSeeAllViewModel(
    private val interactorLazy: Lazy<DiscoverInteractor>,
    private val settingsLazy: Lazy<PremiumManager>,
    private val uiStateLazy: Lazy<FeatureFlowManager>,
    private val taskRepositoryLazy: Lazy<TaskRepository>,
    private val taskInteractorLazy: Lazy<MusicGenerationInteractor>,
    private val dataManagerLazy: Lazy<HapticsManager>,
    private val pipelineTrackerLazy: Lazy<PipelineTracker>,
    private val imageConversionLazy: Lazy<ImageConversionPipeline>,
) : ViewModel() {
    /**
     * A getter rather than a stored value: each access reads interactorLazy.value.
     */
    private val interactor: DiscoverInteractor get() = interactorLazy.value
    private val settings: PremiumManager get() = settingsLazy.value
    private var botFeature: BotFeature? = null
    /**
     * Set only when the AI tutor step requires a paywall. It keeps whether that paywall is hard.
     */
    private var pendingBlock: PendingBlock? = null
    /**
     * Holds the tapped math solver feature and its hard-paywall flag while its paywall is shown.
     */
    private var mathSolverState: PendingMathSolverTool? = null
    /**
     * With a BUFFERED channel, send suspends only once the buffer is full. Through receiveAsFlow,
     * each event reaches a single collector and is not replayed to later ones.
     */
    private val events = Channel<UiEvent>(Channel.BUFFERED)

    val eventFlow = events.receiveAsFlow()

    /**
     * combine emits only after all three flows have emitted once. Null premium values are filtered
     * out, so the grid keeps the empty initial list until premium status is known.
     * SharingStarted.Lazily starts the upstream at the first subscriber and keeps it running for
     * the lifetime of viewModelScope.
     */
    val state: StateFlow<AiToolsGridUi> = combine(
        interactor.discoverFlow,
        settings.isPremiumFlow.filterNotNull(),
        interactor.botFeatureFlow,
    ) { discover, isPremium, botFeatures ->
        buildUi(discover, isPremium, botFeatures)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = AiToolsGridUi(emptyList())
    )

    /**
     * distinctUntilChanged runs before the null filter. So for the sequence A, A, null, A, the
     * first A and the last A both reach handleNavigationTarget, while the repeated A is dropped.
     */
    init {
        // Observes the discover flow for removed blocks
        interactor.discoverFlow
            .map { route -> identifier(route) }
            .distinctUntilChanged()
            .filter { route -> route != null }
            .onEach { route ->
                if (route != null) {
                    // filter does not narrow the type, so this null check is what lets route pass
                    // as non-null.
                    interactor.handleNavigationTarget(route)
                }
            }
            .launchIn(viewModelScope)
    }

    // Suspends until the keyboard is reported hidden
    suspend fun awaitKeyboardHide() {
        // Completes on the first false emission from keyboardVisible.
        uiStateLazy.value.keyboardVisible.first { isVisible -> !isVisible }
    }

    /**
     * Routes a selected feature to its screen, a paywall or a banner.
     */
    suspend fun handleFeature(feature: BotFeature) {
        // Branch order matters: the two ChatBot subtypes listed here have their own handling. Any
        // other feature, including other ChatBot kinds, falls to NavigateToFeature.
        when (feature) {
            is BotFeature.WebSearch ->
                handleBotNextStep(
                    type = BotFeatureKey.INTERNET,
                    source = WebSearchSource,
                    action = WebSearchUnlock,
                    dismissKeyboard = false,
                )

            is BotFeature.TextToImage -> events.send(TextToImageNavigation())

            is BotFeature.VoiceChat ->
                handleBotNextStep(
                    type = BotFeatureKey.VOICE_CHAT,
                    source = VoiceChatSource,
                    action = VoiceChatUnlock,
                    dismissKeyboard = true,
                )

            is BotFeature.ChatBot.DeepSearch -> events.send(NavigateToChatBot(feature.chatBotType))

            is BotFeature.ChatBot.AiTutor -> handleAiTutor()

            is BotFeature.MathSolver -> handleMathSolver(feature)

            else -> events.send(NavigateToFeature(feature))
        }
    }

    /**
     * Unlike handleBotNextStep, this path never dismisses the keyboard before sending its event.
     */
    private suspend fun handleAiTutor() {
        when (
            val step =
                interactor.getAiTutorNextStep(
                    isPremium = settings.isPremium(),
                )
        ) {
            NextStepBanner -> events.send(UiEvent.ShowBannerAction(BannerFromUi.BOT))
            NextStepAiTutor -> events.send(UiEvent.NavigateToChatBot(ChatBotType.AiTutor))
            is NextStepRequired -> {
                // The hard-paywall flag is stored before the paywall event is sent, so it is
                // already set when a collector reacts.
                pendingBlock = PendingBlock(step.isHardPaywall)
                events.send(
                    ShowPaywall(
                        AiTutorSource,
                        step.isHardPaywall,
                    )
                )
            }
        }
    }

    private suspend fun handleBotNextStep(
        type: BotFeatureKey,
        source: BotNextStepSource,
        action: UiEvent,
        dismissKeyboard: Boolean,
    ) {
        // The event is chosen first, while the keyboard may still be visible. NextStepAiTutor maps
        // to the caller's action, for example WebSearchUnlock for INTERNET.
        val event = when (
            val step =
                interactor.getBotNextStep(
                    isPremium = settings.isPremium(),
                    featureType = type,
                )
        ) {
            NextStepBanner -> UiEvent.ShowBannerAction(BannerFromUi.BOT)
            NextStepAiTutor -> action
            is NextStepRequired -> ShowPaywall(source, step.isHardPaywall)
        }

        // Only voice chat passes true here. The final event waits until keyboardVisible emits
        // false, so it arrives after the keyboard is gone.
        if (dismissKeyboard) {
            events.send(DismissKeyboard)
            awaitKeyboardHide()
        }

        events.send(event)
    }

    private suspend fun handleMathSolver(feature: BotFeature) {
        // Unlike the other handlers, this call can return null.
        val step =
            interactor.getBotNextStepIfAvailable(
                isPremium = settings.isPremium(), featureType = BotFeatureKey.MATH_SOLVER,
            )
        // A null step logs and returns, so no event of any kind is sent.
        if (step == null) {
            AppLog.tree.log()
            return
        }

        val event = when (step) {
            NextStepBanner -> UiEvent.ShowBannerAction(BannerFromUi.BOT)

            // The None result opens the tapped feature itself, not a chat bot.
            NextStepAiTutor -> UiEvent.NavigateToFeature(feature)

            is NextStepRequired -> {
                mathSolverState = PendingMathSolverTool(feature, step.isHardPaywall)
                ShowPaywall(MathSolverSource, step.isHardPaywall)
            }
        }
        events.send(event)
    }

    /**
     * Reads only the first emission of unfinished music tasks. When that emission is null, Idle is
     * sent.
     */
    suspend fun onMusicGenerationPermissionGranted() {
        val task =
            taskRepositoryLazy.value.observeUnfinishedTasks(type = TaskType.MUSIC).first()
                ?: run {
                    events.send(UiEvent.MusicGenerationIdle)
                    return
                }

        when (task.status) {
            // Only the COMPLETED branch continues past this when. It writes the COMPLETED status
            // back, then looks up the music.
            TaskStatus.COMPLETED -> {
                taskInteractorLazy.value.updateTaskStatus(
                    taskId = task.taskId,
                    status = TaskStatus.COMPLETED,
                )
            }

            // For a pending or processing task, InProgress is sent and the lookup is skipped.
            TaskStatus.PENDING, TaskStatus.PROCESSING -> {
                events.send(UiEvent.MusicGenerationInProgress)
                return
            }

            else -> {
                events.send(UiEvent.MusicGenerationIdle)
                return
            }
        }

        // If getMusicByTitle returns null for the taskId, nothing further is sent.
        val music =
            taskInteractorLazy.value.getMusicByTitle(task.taskId) ?: return
        events.send(OpenMusicTask(music))
    }

    /**
     * Reads the current value of hapticsEnabled at call time. It does not observe later changes.
     */
    fun isEnabled(): Boolean = dataManagerLazy.value.hapticsEnabled.value
}
