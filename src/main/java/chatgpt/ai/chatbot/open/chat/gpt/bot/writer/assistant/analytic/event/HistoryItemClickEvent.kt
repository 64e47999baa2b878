package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event

import unnamed.BaseAnalyticsEvent

/** A chat of the history list was opened: what kind of chat it is, and the bot's name for bot chats. */
class HistoryItemClickEvent(source: Source, botName: String?) : BaseAnalyticsEvent("history_item_click", true) {
    init {
        params["source"] = source.value
        if (botName != null) params["bot_name"] = botName
    }

    enum class Source(val value: String) {
        CommonChat("common_chat"), TextToImage("text_to_image"), SummarizeImage("summarize_image"), Prompt("prompt"),
        Assistant("assistant"), Storytelling("storytelling"), WebSearch("web_search"), WebOwl("web_owl"),
        DocMaster("doc_master"), Unknown("unknown"), BotGpt4("bot_gpt4"), BotClaude("bot_claude"),
        BotGpt4Omni("bot_gpt4o"), BotGemini("bot_gemini"), BotGeminiPro("bot_gemini_pro"), BotDeepseek("bot_deepseek"),
        BotGptO3Mini("bot_gpto3mini"), BotQwen("bot_qwen"), BotKimi("bot_kimi"), BotSonar("bot_sonar"),
        BotGpt5("bot_gpt5"), BotGpt56("bot_gpt56"), DeepSearch("deep_search"), AiTutor("ai_tutor"), BotCms("bot_cms"),
    }
}
