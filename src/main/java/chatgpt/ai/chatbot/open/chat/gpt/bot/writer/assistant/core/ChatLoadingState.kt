package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

/**
 * Where a chat is in answering: idle, waiting for the first chunk of an answer, receiving it,
 * to be restored after a restart, or waiting for the server history.
 */
enum class ChatLoadingState {
    None,
    ResponseWaiting,
    BotTyping,
    ChatNeedRestore,
    AwaitingHistory;

    /** True while an answer is awaited or arriving. */
    fun isLoading(): Boolean = this == ResponseWaiting || this == BotTyping
}
