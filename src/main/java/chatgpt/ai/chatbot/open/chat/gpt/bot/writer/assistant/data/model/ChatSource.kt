package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/** Whose history a chat belongs to; stored as ChatSourceDb (LocalStorage as Local). */
enum class ChatSource {
    LoggedInUser, AnonymousUser, LocalStorage,
}
