package unnamed

/** The background tasks as the history list takes them: the task store (GeniusTaskRepository). */
typealias TaskSource = chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TaskStore
