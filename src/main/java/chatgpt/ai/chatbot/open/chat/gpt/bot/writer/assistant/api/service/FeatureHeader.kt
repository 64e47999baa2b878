package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service

/** The x-client-feature header value that tells the backend which feature a call comes from. */
enum class FeatureHeader(val value: String) {
    COMMON_CHAT("common-chat"),
    ASSISTANTS("assistants"),
    TEXT_TO_IMAGE("text-to-image"),
    SUMMARIZE_IMAGE("summarize-image"),
    SUMMARIZE_URL("summarize-url"),
    SUMMARIZE_PDF("summarize-pdf"),
    DOC_MASTER("doc-master"),
    HISTORY("history"),
    PROMPT("prompt"),
    INTERNET("internet"),
    DISCOVER_PROMPT("discover-prompt"),
    DISCOVER_INPUT_FIELD("discover-input-field"),
    AI_DETECTOR("ai-detector"),
}
