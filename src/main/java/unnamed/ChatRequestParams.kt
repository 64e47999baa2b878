package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoStyle

/** The choices of the logo form a logo chat is created with; stored as LogoData in ChatMetaDb. */
data class ChatRequestParams(val specialization: String, val company: String, val color: LogoColor, val style: LogoStyle)
