package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

/** Which counter limit popup a subscriber reached; [value] is its index among the plan's limits. */
enum class CounterMaxSubscriptionType(val value: Int) {
    INITIAL_MAX(0),
    REPEAT_MAX(1),
    ;

    /** The id the limit screen is opened with (its counterMaxSubscription argument). */
    val typeId: Int get() = value
}
