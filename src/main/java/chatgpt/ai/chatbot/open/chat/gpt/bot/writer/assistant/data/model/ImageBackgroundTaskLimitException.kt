package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

/** The backend refused another background image task: the user's limit of them is reached. */
class ImageBackgroundTaskLimitException(
    override val code: Int
) : DomainError("image background task limit"), Sized
