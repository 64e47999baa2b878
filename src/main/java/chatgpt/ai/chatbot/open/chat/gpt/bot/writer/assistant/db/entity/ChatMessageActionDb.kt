package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** The action that produced a message; stored by value in ChatMessageDb.action. */
enum class ChatMessageActionDb(@JvmField val value: String) {
    SendMessage("send_message"), GenerateImage("generate_image"), EditImage("edit_image"),
    GenerateMusic("generate_music"), VoiceToVoice("voice_to_voice"),
}
