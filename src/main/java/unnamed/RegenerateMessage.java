/*
 * Value type for an outgoing message that asks to regenerate a message. It pairs a message id with
 * its text, and equality, hashing and string form use both fields.
 */
package unnamed;

public final class RegenerateMessage extends OutgoingMessage {
    public final long messageId;
    public final String text;

    public RegenerateMessage(long messageId, String text) {
        this.messageId = messageId;
        this.text = text;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RegenerateMessage) {
            RegenerateMessage regenerateMessage = (RegenerateMessage) obj;
            return this.messageId == regenerateMessage.messageId && this.text.equals(regenerateMessage.text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a multiplier of 31. For messageId 1 and text "a",
        // Long.hashCode(1) is 1, so the result is 31 + 97 = 128.
        int hashCode = Long.hashCode(this.messageId) * 31;
        return this.text.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "RegenerateMessage(messageId=" + this.messageId + ", text=" + this.text + ")";
    }
}
