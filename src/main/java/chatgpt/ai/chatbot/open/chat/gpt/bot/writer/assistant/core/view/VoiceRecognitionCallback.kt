package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import unnamed.VoiceRecognitionListener

/**
 * Passes the input button's voice taps to the screen's listener. Listening stopped (the voice panel's stop, the
 * keyboard hidden, the button back at the microphone) closes the voice panel, its heard text put in the input.
 */
class VoiceRecognitionCallback(
    private val view: UserInputV2View,
    private val listener: VoiceRecognitionListener,
) : VoiceRecognitionListener {
    override fun onStartListening() = listener.onStartListening()

    override fun onStopListening() {
        if (view.isVoiceModeActive) view.stopVoiceMode()
        listener.onStopListening()
    }
}
