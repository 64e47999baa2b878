package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/**
 * The model a bot chat talks to. The constants keep the order of the switch maps that index them by
 * ordinal (unnamed/ChatTypeSwitchMaps.java, ChatBotTypeSwitchMap.java).
 */
enum class ChatBotType {
    Gpt4,
    Claude,
    Gpt4Omni,
    Gemini2Flash,
    Gemini3Flash,
    Deepseek,
    DeepseekV3,
    DeepseekR1,
    DeepseekR1Qwen,
    DeepseekR1Fast,
    DeepseekR1Basic,
    GptO3Mini,
    Qwen,
    Kimi,
    Sonar,
    Gpt5,
    Gpt56,
    DeepSearch,
    AiTutor,
    Cms,
}
