package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat

/** Analytics of a delivered chat answer; [Source] names the screen the message was sent from. */
class MessageDeliveredEvent private constructor() {
    /** [value] is the analytics "source" parameter. */
    enum class Source(@JvmField val value: String) {
        Assistant("assistant"),
        CommonChat("common_chat"),
        CustomBot("custom_bot"),
        DiscoverInputField("discover_input_field"),
        DiscoverPrompt("discover_prompt"),
        DocMaster("doc_master"),
        HistoryChat("history_chat"),
        InnerScreenPrompt("inner_screen_prompt"),
        Math("math"),
        NativeShare("native_share"),
        Prompt("prompt"),
        SummarizeImage("summarize_image"),
        TextToImage("text_to_image"),
        Wc("wc"),
        Wc26Ai("wc26_ai"),
        WebOwl("web_owl"),
        WebSearch("web_search"),
    }
}
