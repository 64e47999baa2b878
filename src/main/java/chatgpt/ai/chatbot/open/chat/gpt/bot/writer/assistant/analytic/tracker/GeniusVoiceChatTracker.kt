package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker

/** The voice chat's analytics values (the events are sent by VoiceSentTracker). */
object GeniusVoiceChatTracker {
    /** How a turn was sent: after a pause in the speech (VAD), or when listening timed out. */
    enum class SendingMethod(val value: String) {
        VAD("vad"),
        TIMEOUT("timeout"),
    }
}
