package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

/** What kind of link was tapped in an answer's text. */
enum class ClickLinkType {
    LINK,
    ENDNOTE_LINK,
}
