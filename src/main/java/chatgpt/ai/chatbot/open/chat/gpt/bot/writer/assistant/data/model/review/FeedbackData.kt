/*
 * Serializable feedback payloads: a chat-answer rating with an optional model name, or an image
 * rating with its source and image model.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import java.io.Serializable

/**
 * Sealed, so a when over FeedbackData covers both cases without an else branch.
 */
sealed interface FeedbackData : Serializable {
    data class RateAnswer(val model: String?) : FeedbackData {
        // The model is printed the way a ChatBotModel prints itself
        override fun toString(): String =
            "RateAnswer(model=" + (if (model == null) "null" else "ChatBotModel(model=$model)") + ")"
    }

    data class RateImage(
        val source: MessageDeliveredEvent.Source,
        val imageModel: String,
    ) : FeedbackData
}
