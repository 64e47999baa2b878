package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector

/** The AI detector's analytics values (`unnamed.DetectorAnalytics` sends the events). */
class DetectorAnalyzeStartedEvent {
    /** Where the analyzed text came from (the event's "source"). */
    enum class Source(@JvmField val value: String) { Typing("typing"), Paste("paste"), File("file") }
}

class DetectorLimitAlertActionEvent {
    /** The button taken on the free user's word-limit alert (the event's "action"). */
    enum class Action(@JvmField val value: String) {
        Upgrade("upgrade"), TrimAutomatically("trim_automatically"), TrimManually("trim_manually")
    }
}

class DetectorResultActionEvent {
    /** The button taken on the result screen (the event's "action"). */
    enum class Action(@JvmField val value: String) { AnalyzeAnother("analyze_another"), Share("share"), Close("close") }
}

class DetectorScreenShowEvent {
    /** How the screen was opened (the event's "entry_point"). */
    enum class EntryPoint(@JvmField val analyticValue: String) { Tap("tap"), CppAutoOpen("cpp_auto_open") }
}
