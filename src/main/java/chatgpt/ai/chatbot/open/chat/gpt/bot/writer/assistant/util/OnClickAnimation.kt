package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

/** How a view reacts to a tap before its click action runs. */
enum class OnClickAnimation {
    NONE,
    DEFAULT,
    DEFAULT_WITH_ALPHA,
    PUSH,
    PUSH_SHORT,
    RIPPLE,
}
