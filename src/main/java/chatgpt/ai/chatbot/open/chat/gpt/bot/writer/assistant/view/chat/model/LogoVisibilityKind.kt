package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model

/** Whether the main chat's logo shows: it does in an empty chat, and gives way to the messages or the keyboard. */
enum class LogoVisibility {
    Visible,
    HiddenByContent,
    HiddenByKeyboard,
}
