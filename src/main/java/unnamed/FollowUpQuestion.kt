/*
 * Holds a follow-up question's id, text and shown flag. Equality, hashing and text form are
 * written by hand and cover all three fields, as a data class would.
 */
package unnamed

public class FollowUpQuestion(
    public val id: Long,
    public val questionText: String,
    public val wasShown: Boolean
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is FollowUpQuestion) {
            return false
        } else {
            val that: FollowUpQuestion = other
            // The id is checked first, then the text, then the shown flag, and the first mismatch
            // returns false.
            if (this.id != that.id) {
                return false
            } else if (this.questionText != that.questionText) {
                return false
            } else {
                return this.wasShown == that.wasShown
            }
        }
    }

    public override fun hashCode(): Int {
        // Uses the same three fields as equals with multiplier 31, so equal questions always hash
        // alike.
        return (this.id.hashCode() * 31 + this.questionText.hashCode()) * 31 + this.wasShown.hashCode()
    }

    public override fun toString(): String {
        val builder: StringBuilder =
            StringBuilder().append("FollowUpQuestion(id=").append(this.id).append(", questionText=").append(this.questionText)
        builder.append(", wasShown=")
        builder.append(this.wasShown)
        builder.append(')')
        return builder.toString()
    }
}
