/*
 * Immutable value that holds a deep-search status, its creation time in milliseconds and a delay
 * flag. Equality and hashing use all three fields.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.DeepSearchStatus;

public final class DeepSearchState {
    public final long createdAtMillis;
    public final boolean hasDelay;
    public final DeepSearchStatus status;

    public DeepSearchState(DeepSearchStatus status, long createdAtMillis, boolean hasDelay) {
        this.status = status;
        this.createdAtMillis = createdAtMillis;
        this.hasDelay = hasDelay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeepSearchState) {
                DeepSearchState that = (DeepSearchState) obj;
                // The status is compared with ==, which means by identity, while the other two
                // fields are compared as primitives.
                if (this.status == that.status && this.createdAtMillis == that.createdAtMillis && this.hasDelay == that.hasDelay) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (status.hashCode() * 31 + Long.hashCode(createdAtMillis)) * 31 +
        // Boolean.hashCode(hasDelay). For example, status hash 2, time 5 and no delay give 67 * 31
        // + 1237 = 3314. A null status throws here.
        return Boolean.hashCode(this.hasDelay) + (this.status.hashCode() * 31 + Long.hashCode(this.createdAtMillis)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeepSearchStateUi(status=");
        sb.append(this.status);
        sb.append(", createdAtMillis=");
        sb.append(this.createdAtMillis);
        return sb.append(", hasDelay=").append(this.hasDelay).append(")").toString();
    }
}
