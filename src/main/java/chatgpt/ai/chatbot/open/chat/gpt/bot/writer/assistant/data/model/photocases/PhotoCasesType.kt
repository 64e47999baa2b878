package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases

/** The photo tool a photo chat was started with; stored as PhotoCasesTypeDb of the same name. */
enum class PhotoCasesType {
    Hashtag, ImageRecognition, CustomRequest, UiToCode, InteriorDesign, CookingInspiration, RoastPrompt, Captions,
    ImageContent, MultipleImageContent, Math,
}
