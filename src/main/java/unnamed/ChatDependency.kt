package unnamed

/** The chats and their messages as the assistant chat is handed them. */
typealias ChatDependency = chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
