package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.banner

/** Where the user tapped a pro banner (BannerEventTracker.trackTapProBanner); the screens that tap it add their entries. */
object TapProBannerEvent {
    enum class Source(@JvmField val value: String) {
        TextToImageChat("text_to_image_chat"),
        AssistantScreen("assistant_screen"),
        AssistantChat("assistant_chat"),
        HistoryChat("history_chat"),
        // The bot chats' pro banner (BotChatViewModel).
        BotClaude("bot_claude"), Gemini("gemini"), BotGpt4o("bot_gpt4o"),
        // The web search chat (WebSearchChatViewModel).
        WebSearch("web_search"),
        DocMaster("doc_master"),
        // The photo cases' chat (PhotoCasesChatViewModel).
        PhotocaseChat("photocase_chat"),
    }
}
