package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FinishReason

/** A block of a chat answer's stream beside its text (search images and the like), with what every chunk can carry. */
abstract class ResponseBlock {
    abstract fun getChunkIndex(): Int?

    abstract fun getCredits(): Int?

    abstract fun getEngine(): String?

    abstract fun getFinishReason(): FinishReason?

    abstract fun getScope(): List<*>?

    abstract fun getStatus(): String?

    abstract fun getTool(): String?
}
