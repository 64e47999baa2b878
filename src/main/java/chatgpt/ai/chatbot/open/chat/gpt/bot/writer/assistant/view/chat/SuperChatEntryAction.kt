package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

/** What the chat screen does first when it is opened: nothing, or open the keyboard, attach menu, model switcher, voice mode or dictation. */
enum class SuperChatEntryAction {
    None,
    Keyboard,
    Attach,
    ModelSwitcher,
    VoiceMode,
    Dictation,
}
