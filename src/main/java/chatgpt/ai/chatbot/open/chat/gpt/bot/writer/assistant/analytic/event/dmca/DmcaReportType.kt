package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.dmca

/** What a copyright report is about, as the "dmca_report_shown" event names it. */
enum class DmcaReportType(val value: String) {
    Chat("chat"),
    Message("message"),
}
