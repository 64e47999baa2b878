package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/** Why a chat is closed to a free user: the kind of feature it is. */
enum class LockType {
    ChatBot,
    Logo,
    Tattoo,
    WebSearch,
    Assistant,
}
