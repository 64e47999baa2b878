package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.voice

/** The daily voice limit dialog's analytics. */
object VoiceLimitEvent {
    /** What the user chose in the dialog: to leave the voice chat, or to continue with premium. */
    enum class Action(val value: String) {
        Quit("quit"),
        Continue("continue"),
    }
}
