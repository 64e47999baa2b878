package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import unnamed.VoiceRecognitionListener

/** Passes the input button's voice taps to the screen's listener. */
class VoiceRecognitionCallback(
    private val view: UserInputV2View,
    private val listener: VoiceRecognitionListener,
) : VoiceRecognitionListener {
    override fun onStartListening() = listener.onStartListening()

    override fun onStopListening() = listener.onStopListening()
}
