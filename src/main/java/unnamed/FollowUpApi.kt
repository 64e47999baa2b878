/*
 * Declares one suspending call that sends a FollowUpQuestionsRequest body to /chats/follow-up.
 */
package unnamed

import retrofit2.http.Body

interface FollowUpApi {
    @AuthTokenAnnotation
    @HttpPost("/chats/follow-up")
    suspend fun sendFollowUp(
        @Body request: FollowUpQuestionsRequest
    ): FollowUpQuestionsResponse
}
