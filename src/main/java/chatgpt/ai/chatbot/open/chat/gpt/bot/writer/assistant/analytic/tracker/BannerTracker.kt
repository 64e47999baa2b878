package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker

import kotlinx.serialization.Serializable

object BannerTracker {
    /** Which kind of banner an event comes from: the native screen, a downloaded page or the bundled page. */
    @Serializable
    enum class Status(@JvmField val value: String) {
        NATIVE("native"),
        FB("fb"),
        EMBEDDED("embedded"),
    }
}
