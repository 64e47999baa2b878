/*
 * Given a ReviewInfo from a Play review request, launches the in-app review flow over the held
 * activity using the held ReviewManager.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.review

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class ShowRateReviewCallback(
    private val reviewManager: ReviewManager,
    private val activity: Activity
) : (ReviewInfo) -> Unit {

    override fun invoke(reviewInfo: ReviewInfo) {
        reviewManager.launchReviewFlow(activity, reviewInfo)
    }
}
