package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

/** The kind of account a token pair belongs to. */
enum class AuthType { Anonymous, LoggedIn }
