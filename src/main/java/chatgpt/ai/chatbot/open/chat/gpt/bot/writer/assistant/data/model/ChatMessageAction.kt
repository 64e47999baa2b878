package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/** What a message asked for; stored as ChatMessageActionDb of the same name. */
enum class ChatMessageAction {
    SendMessage, GenerateImage, EditImage, GenerateMusic, VoiceToVoice,
}
