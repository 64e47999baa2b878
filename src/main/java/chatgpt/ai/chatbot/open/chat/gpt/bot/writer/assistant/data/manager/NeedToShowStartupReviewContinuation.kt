@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes GeniusReviewManager.needToShowStartupReview after a suspension.
internal final class NeedToShowStartupReviewContinuation(
    val reviewManager: GeniusReviewManager,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw resumption value
        this.result = result.value
        // The sign bit marks the call as a resumption
        this.label = this.label or Int.MIN_VALUE
        // Re-enters needToShowStartupReview with this object so it continues from the stored label
        // instead of starting over.
        return reviewManager.needToShowStartupReview(this)
    }
}
