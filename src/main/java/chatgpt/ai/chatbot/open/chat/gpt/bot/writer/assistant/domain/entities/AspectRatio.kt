package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities

/** The shape of a generated image: [value] is the stored setting, [imageSize] the size asked of the backend. */
enum class AspectRatio(val value: String, val imageSize: String) {
    RATIO_1_TO_1("1:1", "1024x1024"),
    RATIO_9_TO_16("9:16", "768x1344"),
    RATIO_16_TO_9("16:9", "1344x768"),
    RATIO_3_TO_4("3:4", "896x1152"),
    RATIO_4_TO_3("4:3", "1152x896");

    val key: String get() = value
}
