package params

// The message list's callback parameters under the names the main chat imports.
typealias ListenerParams = chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams
typealias ImageParams = chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams.ImageParams
