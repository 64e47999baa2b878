/*
 * Screen event that carries the RateAnswer for a repeat review dialog. Two events are equal when
 * their data are equal.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.FeedbackData;

public final class ShowRepeatReviewDialog implements ScreenEvent {
    public final FeedbackData.RateAnswer data;

    public ShowRepeatReviewDialog(final FeedbackData.RateAnswer data) {
        this.data = data;
    }

    @Override
    public final boolean equals(final Object other) {
        // data must be non-null, because equals and hashCode call its methods directly.
        if (this != other) {
            return (other instanceof ShowRepeatReviewDialog) && this.data.equals(((ShowRepeatReviewDialog) other).data);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowRepeatReviewDialog(data=" + this.data + ")";
    }
}
