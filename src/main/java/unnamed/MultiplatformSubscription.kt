package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.MultiplatformSubscriptionStatus
import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one changes the stored format.
 */
@Serializable
data class MultiplatformSubscription(
    val id: String,
    val provider: String,
    val status: MultiplatformSubscriptionStatus,
    val periodEnd: Long,
    val cancelAt: Long?,
    val createdAt: Long
)
