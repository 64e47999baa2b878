package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/**
 * The model a bot chat talks to. The constants keep the order of the switch maps that index them by
 * ordinal (unnamed/ChatTypeSwitchMaps.java, ChatBotTypeSwitchMap.java). [modelKey] is the bot's name
 * in stored chats and CMS models (the names EntityMappers.toChatModel reads back); Cms bots are
 * named by their CMS id instead.
 */
enum class ChatBotType(val modelKey: String?) {
    Gpt4("gpt4"),
    Claude("claude"),
    Gpt4Omni("gpt4o"),
    Gemini2Flash("gemini"),
    Gemini3Flash("gemini_pro"),
    Deepseek("deepseek"),
    DeepseekV3("deepseekv3"),
    DeepseekR1("deepseekr1"),
    DeepseekR1Qwen("deepseekr1qwen"),
    DeepseekR1Fast("deepseekr1fast"),
    DeepseekR1Basic("deepseekr1basic"),
    GptO3Mini("gpto3mini"),
    Qwen("qwen"),
    Kimi("kimi"),
    Sonar("sonar"),
    Gpt5("gpt5"),
    Gpt56("gpt56"),
    DeepSearch("deep_search"),
    AiTutor("ai_tutor"),
    Cms(null),
}
