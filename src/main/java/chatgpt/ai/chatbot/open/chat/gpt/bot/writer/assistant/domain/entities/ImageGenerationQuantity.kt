package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities

/** How many images one text-to-image request makes; [value] is the stored setting. */
enum class ImageGenerationQuantity(val value: String, val count: Int) {
    _1_GENERATION("1", 1),
    _2_GENERATIONS("2", 2),
    _3_GENERATIONS("3", 3);

    val key: String get() = value
}
