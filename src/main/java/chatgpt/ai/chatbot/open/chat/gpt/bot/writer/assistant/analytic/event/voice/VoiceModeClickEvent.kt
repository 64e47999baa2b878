package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.voice

/** The voice chat icon's tap ("tap_voice_chat_icon"); [Source] names where it was tapped. */
object VoiceModeClickEvent {
    enum class Source(val value: String) {
        InputField("input_field"),
    }
}
