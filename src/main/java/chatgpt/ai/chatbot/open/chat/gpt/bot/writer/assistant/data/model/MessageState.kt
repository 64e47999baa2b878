package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/** Whether a prompt chat already holds its welcome message. */
enum class MessageState { EXIST, NOT_EXIST }
