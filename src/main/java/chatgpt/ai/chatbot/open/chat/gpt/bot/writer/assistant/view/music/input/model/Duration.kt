package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model

/** How long the generated track is: [duration] in seconds. */
enum class Duration(val duration: Int) {
    DURATION_8_SEC(8),
    DURATION_15_SEC(15),
    DURATION_30_SEC(30);

    val durationMs: Int get() = duration
}
