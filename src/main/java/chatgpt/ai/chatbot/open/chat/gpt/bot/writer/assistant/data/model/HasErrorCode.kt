package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/** The domain errors that carry the backend's error code name it by this alias. */
typealias HasErrorCode = chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.Sized
