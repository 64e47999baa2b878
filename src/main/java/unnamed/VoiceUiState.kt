package unnamed

/** What the voice chat is doing, as the interactor tells its screen. */
interface VoiceUiState

/** No session: nothing is heard or said. */
object IdleUiState : VoiceUiState

/** The voice socket is being opened; [withError] after a failed attempt, while it retries. */
data class ConnectingUiState(val withError: Boolean) : VoiceUiState

/** Connected, the welcome message of a free session plays. */
object WelcomeUiState : VoiceUiState

/** The microphone is open and what the user says is recognised. */
object ListeningUiState : VoiceUiState

/** What was said has gone to the server; the answer is awaited. */
object ProcessingUiState : VoiceUiState

/** The answer is being spoken. */
object SpeakingUiState : VoiceUiState

