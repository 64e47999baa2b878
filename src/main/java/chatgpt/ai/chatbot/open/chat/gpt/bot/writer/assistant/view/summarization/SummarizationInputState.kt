package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization

/** What the summary input holds: nothing yet, a link that can be summarized, or text that is no link. */
enum class SummarizationInputState {
    EMPTY,
    VALID,
    INVALID,
}
