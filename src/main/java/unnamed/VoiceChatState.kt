package unnamed

/** What the voice chat screen shows: connecting ([ConnectionState]), listening, thinking or speaking. */
interface VoiceChatState

object ListeningState : VoiceChatState

object ThinkingState : VoiceChatState

object SpeakingState : VoiceChatState

/** The time left today on the voice chat's timer, shown while a daily limit applies. */
data class TimerText(val isVisible: Boolean, val text: String)
