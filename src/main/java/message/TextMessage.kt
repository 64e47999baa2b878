package message

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.TextInputSource

/** A plain text message queued for the chat, with how its text was entered (the first commit's PendingMessage source). */
data class TextMessage(val text: String, val source: TextInputSource = TextInputSource.Keyboard)
