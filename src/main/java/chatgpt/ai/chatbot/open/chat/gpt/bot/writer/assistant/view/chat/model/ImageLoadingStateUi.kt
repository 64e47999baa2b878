package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model

/** Where an image answer is: no image, being generated, or generated. */
enum class ImageLoadingStateUi {
    None,
    GeneratingImage,
    Generated,
}
