/*
 * Serializable request holding chat messages and the number of follow-up questions wanted.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FollowUpQuestionsRequest(val messages: List<ChatMessageRequest>, val quantity: Int)
