package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/** Where an answer's web search is: not searching, searching, or writing the answer from what it found. */
enum class WebSearchLoadingState {
    None,
    Searching,
    Generating,
}
