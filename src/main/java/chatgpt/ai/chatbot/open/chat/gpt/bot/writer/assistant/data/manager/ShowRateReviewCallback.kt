/*
 * Wraps a review manager and an activity as a function of ReviewInfo, so invoking it with a
 * ReviewInfo passes that and the stored activity to the manager's a method.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.app.Activity

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.b_2

class ShowRateReviewCallback (
    private val reviewManager: b_2,
    private val activity: Activity,
) : (ReviewInfo) -> Unit {

    override fun invoke(reviewInfo: ReviewInfo) {
        reviewManager.a(activity, reviewInfo)
    }

}
