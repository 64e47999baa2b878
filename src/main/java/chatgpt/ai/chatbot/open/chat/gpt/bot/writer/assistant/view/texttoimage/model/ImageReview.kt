package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model

/** The user's rating of a generated image. */
enum class ImageReview {
    None,
    Like,
    Dislike,
}
