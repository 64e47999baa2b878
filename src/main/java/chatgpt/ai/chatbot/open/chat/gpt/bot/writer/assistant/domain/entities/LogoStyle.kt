package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities

/** A choice of the logo and tattoo forms; stored as the Db enum of the same name (LogoDataDb, TattooDataDb). */
enum class LogoStyle {
    Minimalist, BoldLoud, Elegant, Playful, Modern, Classic, HandDrawn, Abstract,
}
