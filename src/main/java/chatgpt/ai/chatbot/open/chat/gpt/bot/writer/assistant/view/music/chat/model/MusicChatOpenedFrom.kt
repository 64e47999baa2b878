package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model

/** Where the music chat was opened from, which decides where it goes back to. */
enum class MusicChatOpenedFrom {
    HOME,
    HISTORY,
    NOTIFICATION,
    PLAY_SCREEN,
    LOADING,
    PLATE,
}
