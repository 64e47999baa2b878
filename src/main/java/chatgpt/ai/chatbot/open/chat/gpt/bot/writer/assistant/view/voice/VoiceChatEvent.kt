package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice

/** What the voice chat screen tells its view model. */
enum class VoiceChatEvent {
    CLOSE_CLICKED,
}
