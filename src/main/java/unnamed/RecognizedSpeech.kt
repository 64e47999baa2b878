/*
 * ImageSource2 holding a single recognized speech text.
 */
package unnamed

data class RecognizedSpeech(val text: String) : ImageSource2
