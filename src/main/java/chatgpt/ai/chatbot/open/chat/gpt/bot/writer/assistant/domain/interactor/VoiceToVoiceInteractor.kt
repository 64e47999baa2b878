/*
 * Drives one voice-to-voice conversation. Speech recognition state is held eagerly, sendToRemote
 * forwards the recognized speech for the current chat, and observers started in startSession route
 * connection status, results, text events, playback, recognition and premium changes to small
 * callable helper classes. Those helpers receive this interactor and share its public fields, such
 * as mutableUiState, currentSession and the jobs. Call startSession before sendToRemote or
 * restartLongDelay, and call release to stop everything. A limit timer is paused and resumed
 * separately through limitTimerJob.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import android.media.AudioManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.ChatHistoryImporter
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatVoiceRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice.VoiceWelcomeMessageLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.voice.VoiceManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.TrustedTimeProvider
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import timber.log.Timber
import unnamed.AudioManagerWrapper
import unnamed.ChatRecord
import unnamed.ConnectedStatus
import unnamed.ConnectingUiState
import unnamed.ErrorState
import unnamed.IdleUiState
import unnamed.ListeningUiState
import unnamed.PlayerStateIdle
import unnamed.ProcessingUiState
import unnamed.RecognizedSpeech
import unnamed.SpeechRecognitionManager
import unnamed.SpeechRecognitionState
import unnamed.VoiceChatManager
import unnamed.VoiceLimitState
import unnamed.VoiceSentTracker
import unnamed.VoiceUiState

internal class VoiceToVoiceInteractor(
    val scope: CoroutineScope,
    val sessionState: SpeechRecognitionManager,
    val serverConnection: VoiceChatManager,
    val voiceManager: VoiceManager,
    private val audioController: AudioManagerWrapper,
    val localVoiceDataSource: VoiceWelcomeMessageLocalDatasource,
    val limitController: VoiceSentTracker,
    val chatRepository: ChatVoiceRepository,
    val premiumProvider: GeniusPremiumManager,
    val networkUtils: TrustedTimeProvider,
    val webSocketClient: ChatHistoryImporter?
) {

    /**
     * Eager sharing keeps a current value from creation on, so sendToRemote can read .value
     * synchronously without an active collector. It starts from a default
     * SpeechRecognitionState().
     */
    private val speechRecognitionState = sessionState.recognitionState
        .stateIn(scope, SharingStarted.Eagerly, SpeechRecognitionState())
    /**
     * Left mutable and public so the helper classes can set UI states; outside readers should use
     * uiStateFlow.
     */
    val mutableUiState = MutableStateFlow<VoiceUiState>(IdleUiState)
    val uiStateFlow = mutableUiState.asStateFlow()

    val timerState = MutableStateFlow(VoiceLimitState(false, Duration.ZERO))

    /** Premium users talk without the daily limit. */
    val premiumFlow = premiumProvider.isPremiumFlow
    /**
     * A separate scope with a SupervisorJob, so a failing child does not cancel its siblings. It
     * is not tied to scope, so its jobs outlive scope's cancellation unless cancelled explicitly,
     * as release does for restartDelayJob.
     */
    val timerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val serverStatusFlow = chatRepository.voiceFlow
        .stateIn(scope, SharingStarted.Eagerly, false)

    var voiceTone: VoiceTone = VoiceTone.Female
    /**
     * Null until startSession. While null, sendToRemote reports an error and onCleared returns
     * immediately.
     */
    var currentSession: ChatRecord? = null

    val soundLevelFlow = sessionState.soundLevel
    val playbackStateFlow = voiceManager.playbackFlow

    var remainingMillis: Long = 0

    private var limitTimerJob: Job? = null

    var connectionJob: Job? = null
    var restartDelayJob: Job? = null
    var retryJob: Job? = null
    private var connectionStatusJob: Job? = null
    private var serverResultsJob: Job? = null
    private var serverErrorsJob: Job? = null
    private var audioPlayingJob: Job? = null
    private var speechRecognitionJob: Job? = null
    private var premiumJob: Job? = null

    /**
     * Returns early when there is no session or no stored chat with the session's remoteId.
     * Marking the last message completed can still throw, but any failure in the delete helper is
     * swallowed by runCatching.
     */
    suspend fun onCleared() {
        val message = currentSession ?: return
        val remote = message.remoteId
        val savedChat = chatRepository.chatDao.getChatByRemoteId(remote) ?: return
        chatRepository.markLastMessageAsCompleted(message)
        runCatching {
            OnClearedDeleteChat(this, savedChat)()
        }
    }

    fun pauseLimitTimer() {
        // The running timer is cancelled first so it cannot keep counting while the pause helper
        // runs.
        limitTimerJob?.cancel()
        // UNDISPATCHED runs stopListening and the helper at once on the caller's thread, up to
        // their first suspension.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            sessionState.stopListening()
            PauseLimitTimer(this@VoiceToVoiceInteractor)(this)
        }
    }

    fun resumeLimitTimer() {
        // An active job means the timer is already running, so this prevents a second timer from
        // counting in parallel.
        if (limitTimerJob?.isActive == true) return
        limitTimerJob?.cancel()
        limitTimerJob = scope.launch(start = CoroutineStart.DEFAULT) {
            ResumeLimitTimerFlow(this@VoiceToVoiceInteractor)(this)
        }
    }

    fun sendToRemote() {
        // Pending connection and restart-delay jobs are cancelled so they cannot restart listening
        // while this send is in flight.
        connectionJob?.cancel()
        restartDelayJob?.cancel()
        mutableUiState.update { ProcessingUiState }
        sessionState.stopListening()

        val recognitionResult = speechRecognitionState.value.result
        val currentChat = currentSession

        // For example, a RecognizedSpeech result with a started session launches the send. Any
        // other result, or a call before startSession, ends in ErrorState.
        if (recognitionResult is RecognizedSpeech && currentChat != null) {
            Timber.tag("v2v").d("Sending what was said")
            scope.launch { SendToRemote(this@VoiceToVoiceInteractor, currentChat, recognitionResult)(this) }
            return
        }
        Timber.tag("v2v").e("Nothing recognised to send")
        mutableUiState.update { ErrorState(IllegalStateException("Speech recognition error")) }
    }

    fun startSession(chat: ChatRecord, tone: VoiceTone) {
        // Tone and session are set before the observers start, because the helpers read them. Each
        // job below is cancelled before it is replaced, so calling this twice leaves no duplicate
        // collectors.
        voiceTone = tone
        currentSession = chat
        mutableUiState.update { ConnectingUiState(false) }

        connectionStatusJob?.cancel()
        // flowOn(Main) applies to the onStart and onEach above it, so both helpers run on the main
        // thread.
        connectionStatusJob = serverConnection.connectionStatus
            .onStart { ListenToServerConnectionStatus(this@VoiceToVoiceInteractor)(this) }
            .onEach { ListenToServerConnectionStatusHandler(this@VoiceToVoiceInteractor)(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)

        // Set when an answer starts, until its first chunk has arrived
        val hasServerResult = Ref.BooleanRef()
        serverResultsJob?.cancel()
        // A single BooleanRef is shared by every emission of this session's results, so the flag
        // carries over from one chunk to the next.
        serverResultsJob = serverConnection.results
            .onEach { ListenToServerResults(this@VoiceToVoiceInteractor, hasServerResult)(it) }
            .launchIn(scope)

        serverErrorsJob?.cancel()
        serverErrorsJob = serverConnection.textEventFlow
            .onEach { ListenToServerResultsText(this@VoiceToVoiceInteractor)(it) }
            .launchIn(scope)

        audioPlayingJob?.cancel()
        // As with connection status, flowOn(Main) makes the playback helper run on the main
        // thread.
        audioPlayingJob = voiceManager.playingResults
            .onEach { ListenToAudioPlayingResults(this@VoiceToVoiceInteractor)(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)

        speechRecognitionJob?.cancel()
        speechRecognitionJob = speechRecognitionState
            .onEach { ListenToSpeechRecognitionResults(this@VoiceToVoiceInteractor)(it) }
            .launchIn(scope)

        premiumJob?.cancel()
        // For premium users the limit is off and the timer paused; for others every UI state
        // drives the limit timer.
        premiumJob = premiumFlow
            .map { it }
            .distinctUntilChanged()
            .flatMapLatest { isPremium -> flow { ListenPremiumStateFlatMapLatest(this@VoiceToVoiceInteractor)(this, isPremium) } }
            .launchIn(scope)

        // Raise a muted media stream to a third of its maximum volume
        val hasVoiceVolume = audioController.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != 0
        // Integer division: a maximum of 15 gives 5, while a maximum of 2 gives 0 and leaves the
        // stream muted.
        if (!hasVoiceVolume) {
            val audioManager = audioController.audioManager
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 3, AudioManager.FLAG_PLAY_SOUND)
        }
    }

    /**
     * Does nothing unless the server connection is currently ConnectedStatus.
     */
    fun restartLongDelay() {
        if (serverConnection.connectionStatus.value is ConnectedStatus) {
            mutableUiState.update { ListeningUiState }
            Timber.tag("v2v").d("Listening")
            sessionState.startListening(null, true)
            restartDelayJob?.cancel()
            // Runs in timerScope on Main, so cancelling scope does not stop it; only cancelling
            // restartDelayJob does.
            restartDelayJob = timerScope.launch(Dispatchers.Main) {
                RestartLongDelay(this@VoiceToVoiceInteractor)(this)
            }
        }
    }

    fun release() {
        // The UI goes idle before teardown, so observers see IdleUiState while the jobs are being
        // cancelled.
        mutableUiState.update { IdleUiState }
        sessionState.stopListening()
        serverConnection.disconnect()
        voiceManager.playerState.update { PlayerStateIdle }
        voiceManager.stop()
        connectionJob?.cancel()
        restartDelayJob?.cancel()
        retryJob?.cancel()
        connectionStatusJob?.cancel()
        serverResultsJob?.cancel()
        serverErrorsJob?.cancel()
        audioPlayingJob?.cancel()
        speechRecognitionJob?.cancel()
        premiumJob?.cancel()
        premiumJob = null
        // Called last; it cancels limitTimerJob and launches the pause helper in scope, which
        // therefore has to still be active for that step to run.
        pauseLimitTimer()
    }

}
