package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** The stored choices of a logo chat (columns logo_data_color and logo_data_style of ChatMetaDb, see unnamed.LogoData). */
object LogoDataDb {
    enum class LogoColorDb(@JvmField val value: String) {
        Black("Black"), Grey("Grey"), Blue("Blue"), Red("Red"), Green("Green"), Orange("Orange"), Yellow("Yellow"),
        Pink("Pink"), Purple("Purple"), Brown("Brown"), Gold("Gold"), Rose("Rose"),
    }

    enum class LogoStyleDb(@JvmField val value: String) {
        Minimalist("Minimalist"), BoldLoud("BoldLoud"), Elegant("Elegant"), Playful("Playful"), Modern("Modern"),
        Classic("Classic"), HandDrawn("HandDrawn"), Abstract("Abstract"),
    }
}
