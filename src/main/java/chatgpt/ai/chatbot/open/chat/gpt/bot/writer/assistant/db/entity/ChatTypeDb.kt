package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** Type of a ChatDb row; value is the text stored in ChatDb.chatType (see the step that built ChatDb). */
enum class ChatTypeDb(@JvmField val value: String) {
    CHAT("chat"), TEXT_TO_IMAGE("text_to_image"), PHOTO("photo"), PROMPT("prompt"), MUSIC("music"),
    ASSISTANT("assistant"), STORYTELLING("storytelling"), WEB_SEARCH("web_search"), BOT("bot"),
    DOC_MASTER("doc_master"), WEB_OWL("web_owl"), LOGO("logo"), TATTOO("tattoo"), UNKNOWN("unknown"),
    SUNO_AI("suno_ai"), GEMINI("gemini"), CHAT_GPT("chat_gpt"), DEEP_SEEK("deep_seek"),
}
