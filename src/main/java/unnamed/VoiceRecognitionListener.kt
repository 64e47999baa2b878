package unnamed

/** Starts and stops speech recognition for the chat input. */
interface VoiceRecognitionListener {
    fun onStartListening()

    fun onStopListening()
}
