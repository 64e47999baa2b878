/*
 * Serializable subscription record with a status and Long timestamps. cancelAt may be null, and
 * @JvmField exposes each property to Java as a plain field.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.MultiplatformSubscriptionStatus
import kotlinx.serialization.Serializable

@Serializable
data class MultiplatformSubscription(
    @JvmField val id: String,
    @JvmField val provider: String,
    @JvmField val status: MultiplatformSubscriptionStatus,
    @JvmField val periodEnd: Long,
    @JvmField val cancelAt: Long?,
    @JvmField val createdAt: Long
)
