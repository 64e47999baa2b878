package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusVoiceAssistantRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.ConnectingUiState
import unnamed.ConnectionState
import unnamed.ErrorState
import unnamed.IdleUiState
import unnamed.ListeningState
import unnamed.ListeningUiState
import unnamed.ProcessingUiState
import unnamed.SpeakingState
import unnamed.SpeakingUiState
import unnamed.ThinkingState
import unnamed.TimerText
import unnamed.VoiceChatState
import unnamed.VoiceLimitState
import unnamed.VoiceUiState
import unnamed.WelcomeUiState

/*
 * The voice chat view model's flows and coroutines (its compiled lambdas are not in the tree).
 */

/** Opens the conversation's chat ([EventCollector]). */
internal fun VoiceChatViewModel.launchInitialChat() {
    viewModelScope.launch { EventCollector(this@launchInitialChat).collectInitialChat() }
}

/**
 * Runs the conversation: whenever the tone sheet opens or closes, or the tone changes, the session
 * is released, and started again in the tone once the sheet is closed ([ToneSelectionHandler]).
 */
internal fun VoiceChatViewModel.startVoiceChat(): Job =
    combine(voiceToneRepository.isToneSheetOpen, voiceStateFlow) { isSheetOpen, tone -> isSheetOpen to tone }
        .distinctUntilChanged()
        .map { (isSheetOpen, tone) -> ToneSelectionHandler(this)(isSheetOpen, tone) }
        .launchIn(viewModelScope)

/** The daily limit dialog's Quit: tracked. */
internal fun VoiceChatViewModel.onCloseDialogClick() {
    viewModelScope.launch { CloseDialogHandler(this@onCloseDialogClick).run() }
}

/** The daily limit dialog's Continue (to the paywall): tracked. */
internal fun VoiceChatViewModel.onContinueClick() {
    viewModelScope.launch { ContinueHandler(this@onContinueClick).run() }
}

/** The screen is gone: the session ends and the conversation is handed on ([ViewModelCleanup]). */
internal fun VoiceChatViewModel.launchCleanup() {
    interactor.release()
    interactor.scope.launch { ViewModelCleanup(this@launchCleanup).run() }
}

/** The time left today, shown while a daily limit applies. */
internal fun timerText(limit: Flow<VoiceLimitState>): Flow<TimerText> = limit.map { state ->
    val seconds = state.timeLeft.seconds.coerceAtLeast(0)
    TimerText(state.hasLimit, "%d:%02d".format(seconds / 60, seconds % 60))
}

/** True once today's voice time is used up (never for premium users). */
internal fun limitExceeded(limit: Flow<VoiceLimitState>): Flow<Boolean> = limit.map { it.limitExceeded }.distinctUntilChanged()

/** The indicator for what the session is doing. */
internal fun voiceChatState(state: Flow<VoiceUiState>): Flow<VoiceChatState> = state.map {
    when (it) {
        IdleUiState -> ConnectionState(false)
        is ConnectingUiState -> ConnectionState(it.withError)
        ListeningUiState -> ListeningState
        ProcessingUiState -> ThinkingState
        WelcomeUiState, SpeakingUiState -> SpeakingState
        else -> ConnectionState(true) // ErrorState (unnamed/ErrorState.java, the session failed)
    }
}

/** True while the tone sheet has not been shown yet. */
internal fun toneSelector(repository: GeniusVoiceAssistantRepository): Flow<Boolean> = repository.voiceFlow.map { !it }.distinctUntilChanged()
