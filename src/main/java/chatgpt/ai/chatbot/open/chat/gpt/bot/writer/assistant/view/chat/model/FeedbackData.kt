package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model

import java.io.Serializable

/**
 * Sealed, so feedback is only ever RateAnswer or RateImage.
 */
sealed interface FeedbackData : Serializable {
    data class RateAnswer(
        val model: String?
    ) : FeedbackData {
        // The model name is shown wrapped in its ChatBotModel form.
        override fun toString(): String =
            "RateAnswer(model=${if (model == null) "null" else "ChatBotModel(model=$model)"})"
    }

    /**
     * Unlike RateAnswer, the model name here cannot be null.
     */
    data class RateImage(
        val imageModel: String,
    ) : FeedbackData
}
