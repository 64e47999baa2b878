package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model

/** How the main chat shows the content suggestions: not at all, all of them (empty chat), or only the prompt ones. */
enum class SuggestionsDisplayMode {
    Hidden,
    Full,
    Compact,
}
