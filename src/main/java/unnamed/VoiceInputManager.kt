package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether speech recognition is listening. MainActivity shows its speech overlay while
 * [isListening] is true, and a touch on the overlay calls [stopListening].
 */
class VoiceInputManager {
    val isListening = MutableStateFlow(false)

    fun stopListening() {
        isListening.value = false
    }
}
