package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

/** The image-analysis tool has as many background tasks running as it allows. */
data class ImageBackgroundTaskLimitException(override val code: Int) : DomainError("Image background task limit reached"), Sized
