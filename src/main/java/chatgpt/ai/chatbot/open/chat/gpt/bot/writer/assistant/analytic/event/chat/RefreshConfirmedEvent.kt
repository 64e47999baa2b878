package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat

/** Analytics of the reset-conversation question; [Source] names the chat it was asked in. */
class RefreshConfirmedEvent private constructor() {
    enum class Source(@JvmField val value: String) {
        CommonChat("common_chat"),
        TextToImage("text_to_image"),
        Assistant("assistant"),
        // The bot chats, by bot (BotChatViewModel).
        BotGpt4("bot_gpt4"), BotGpt4Omni("bot_gpt4o"), BotClaude("bot_claude"), BotGemini("bot_gemini"),
        BotGeminiPro("bot_gemini_pro"), Deepseek("deepseek"), BotGptO3Mini("bot_gpt_o3_mini"), BotQwen("bot_qwen"),
        BotKimi("bot_kimi"), BotSonar("bot_sonar"), BotGpt5("bot_gpt5"), BotGpt56("bot_gpt5_6"), DeepSearch("deep_search"),
        AiTutor("ai_tutor"),
        WebOwl("web_owl"),
    }
}
