package unnamed

/** A result of speech recognition: recognised text ([RecognizedSpeech]) or an error ([SpeechErrorResult]). */
interface ImageSource2

/** What restarts recognition after it stopped by itself (the listener hands it back). */
interface RecognitionHost

/** Whether speech is being heard, and what was recognised so far. */
data class SpeechRecognitionState(
    val isRecognitionInProgress: Boolean = false,
    val result: ImageSource2? = null,
)
