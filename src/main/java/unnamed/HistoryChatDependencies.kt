package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.gpt.SwitcherSource

/** The analytics a screen is handed (the history chat and the tattoo form hold it). */
interface AnalyticsProvider

/** The history chat's chat state, as Koin hands it to HistoryChatViewModel; the view model only holds it. */
interface ChatStateHolder

/** The images' trend filter, as Koin hands it to the history and photo cases chats; the history chat only holds it. */
interface TrendFilter

/** Where the history chat sends its taps (the switcher, Continue). */
interface FlowHolderSource {
    val eventSender: AnalyticsClient
}

/** The superchat mode switcher was tapped on [source]'s screen. */
class SwitcherEvent(source: SwitcherSource) : BaseAnalyticsEvent("tap_switcher", true) {
    init {
        params["source"] = source.value
    }
}

/** The Continue button under a cut-off answer was tapped. */
object ContinueAnswerAction : BaseAnalyticsEvent("tap_continue_answer", true)
