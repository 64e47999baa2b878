/*
 * Analytics event named follow_up_questions_tap that records the number of the tapped follow-up
 * question.
 */
package unnamed;

public final class FollowUpQuestionsTapEvent extends BaseAnalyticsEvent {
    public final int numberQuestion;

    public FollowUpQuestionsTapEvent(int numberQuestion) {
        super("follow_up_questions_tap", false);
        this.numberQuestion = numberQuestion;
        // The number is boxed into the inherited parameters map, but equals and hashCode look only
        // at numberQuestion, never at the map.
        this.parameters.put("", Integer.valueOf(numberQuestion));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowUpQuestionsTapEvent)) {
            return false;
        }
        return this.numberQuestion == ((FollowUpQuestionsTapEvent) obj).numberQuestion;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.numberQuestion);
    }

    @Override
    public final String toString() {
        return TextBuilders.concatWithInt(this.numberQuestion, "FollowUpQuestionsTapEvent(numberQuestion=", ")");
    }
}
