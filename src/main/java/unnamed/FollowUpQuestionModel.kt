package unnamed

import kotlinx.serialization.Serializable

/** One follow-up question the backend suggests after an answer. */
@Serializable
data class FollowUpQuestionModel(val question: String)
