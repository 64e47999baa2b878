package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review

/**
 * What became of asking the user to rate an answer; [value] is the form stored and passed in
 * fragment results (the repeat-feedback dialog reports "ignored" when cancelled).
 */
enum class RateAnswerResult(val value: String) {
    Shown("shown"),
    Like("like"),
    Dislike("dislike"),
    Ignored("ignored"),
    Cancelled("cancelled"),
    Repeat("repeat"),
}
