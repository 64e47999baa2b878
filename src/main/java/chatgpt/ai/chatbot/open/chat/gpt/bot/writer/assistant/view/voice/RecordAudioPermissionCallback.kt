package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice

/** The microphone may be used: the voice chat starts (again). */
class RecordAudioPermissionCallback(private val fragment: VoiceChatFragment) : () -> Unit {
    override fun invoke() {
        VoiceChatRestartAction(fragment).invoke()
    }
}
