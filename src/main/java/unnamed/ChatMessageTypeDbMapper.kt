package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageTypeDb

/** The stored form of a message type: both enums use the same names. */
fun ChatMessageType.toChatMessageTypeDb(): ChatMessageTypeDb = ChatMessageTypeDb.valueOf(name)
