package events

/** Analytics events sent by name alone. */
enum class AnalyticsEvent(val eventName: String) {
    ROAST_PROMPT_TAP("roast_prompt_tap"),
}
