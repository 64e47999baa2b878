package w6

/** The domain errors that carry the backend's error code name it under this import. */
typealias HasErrorCode = chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.Sized
