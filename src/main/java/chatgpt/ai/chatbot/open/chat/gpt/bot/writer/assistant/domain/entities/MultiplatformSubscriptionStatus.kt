package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The state of a subscription the backend holds for the account. */
@Serializable
enum class MultiplatformSubscriptionStatus {
    @SerialName("trialing")
    TRIALING,

    @SerialName("active")
    ACTIVE,

    @SerialName("canceled")
    CANCELED,
}
