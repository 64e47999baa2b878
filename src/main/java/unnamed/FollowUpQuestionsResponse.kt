/*
 * Serializable wrapper for a list of follow-up question models.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FollowUpQuestionsResponse(
    val questions: List<FollowUpQuestionModel>,
)
