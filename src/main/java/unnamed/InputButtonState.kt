package unnamed

/** The send/voice button under the chat input: which control it shows, and whether it takes taps. */
data class InputButtonState(
    val mode: InputButtonMode,
    val enabled: Boolean,
)

/** Which control the input button shows. */
sealed interface InputButtonMode

/** The send arrow, for typed text. */
object TextInputMode : InputButtonMode

/** The microphone, or its listening animation while speech is recognised. */
data class VoiceInputMode(val isListening: Boolean) : InputButtonMode

/** The chat inputs' rule: the microphone listening while the voice input listens, else the send arrow for text to send. */
fun inputButtonMode(text: String, listening: Boolean): InputButtonMode =
    if (listening) VoiceInputMode(true) else if (text.isBlank()) VoiceInputMode(false) else TextInputMode
