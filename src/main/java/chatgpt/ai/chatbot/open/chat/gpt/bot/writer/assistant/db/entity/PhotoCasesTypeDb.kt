package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** Photo case of a chat; value is the text stored in ChatMetaDb.photo_cases_data_type. */
enum class PhotoCasesTypeDb(@JvmField val value: String) {
    Hashtag("Hashtag"), ImageRecognition("ImageRecognition"), CustomRequest("CustomRequest"), UiToCode("UiToCode"),
    InteriorDesign("InteriorDesign"), CookingInspiration("CookingInspiration"), RoastPrompt("RoastPrompt"), Captions("Captions"),
    // The trends' and the math solver's cases, which PhotoCasesType has too (a chat of a trend is stored with its case).
    ImageContent("ImageContent"), MultipleImageContent("MultipleImageContent"), Math("Math"),
}
