package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker

/** Where in the memory screens an error happened, as the memory_error event reports it. */
object MemoryTracker {
    enum class Stage(@JvmField val value: String) {
        View("view"),
        Apply("apply"),
        Save("save"),
    }
}
