package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

/** What the button at the start of the chat input does: attach a file or photo, or read text with the camera. */
enum class StartIconAction {
    Attach,
    Ocr,
}
