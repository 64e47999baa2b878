package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.RefreshConfirmedEvent

/** The chat analytics the loading screens report failed requests to (AnalyticsEventLogger). */
interface ChatRequestAnalytics {
    fun logRequestFailed(chatErrorState: ChatErrorState)

    /** The user confirmed starting a chat over ([logRefreshConfirmedFlagged]: dismissed it instead). */
    fun logRefreshConfirmed(source: RefreshConfirmedEvent.Source)

    fun logRefreshConfirmedFlagged(source: RefreshConfirmedEvent.Source)
}
