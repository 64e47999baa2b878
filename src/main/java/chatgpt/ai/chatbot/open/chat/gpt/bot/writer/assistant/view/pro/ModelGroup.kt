package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro

/**
 * The family a chat model belongs to (icons, reasoning text, daily-limit dialogs). Written from its callers:
 * EntityMappers.findModelGroup names each group; the model selection dialog switches on the first eight
 * ordinals.
 */
enum class ModelGroup {
    Gpt4oMini,
    Gpt4o,
    Gpt4,
    Deepseek,
    Gpt5,
    Claude,
    Gemini,
    Qwen,
    Kimi,
    Sonar,
}
