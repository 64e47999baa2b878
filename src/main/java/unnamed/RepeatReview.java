/*
 * Action value that wraps rate-answer feedback data to repeat a review; equality and hash delegate
 * to that data.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.FeedbackData;

public final class RepeatReview implements RepeatReviewAction {

    public final FeedbackData.RateAnswer data;

    public RepeatReview(FeedbackData.RateAnswer data) {
        this.data = data;
    }

    public final boolean equals(Object other) {
        // Identical references are equal at once; otherwise the other object must be a
        // RepeatReview whose data equals this data.
        if (this != other) if (!(other instanceof RepeatReview) || !this.data.equals(((RepeatReview) other).data)) return false;
        return true;
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "RepeatReview(data=" + this.data + ")";
    }

}
