package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities

/** How strongly an edited image follows the original: [value] is the stored setting, [percent] what the backend takes. */
enum class ConditionScale(val value: String, val percent: Int) {
    LOW("low", 30),
    AVERAGE("average", 50),
    HIGH("high", 70);

    val key: String get() = value
}
