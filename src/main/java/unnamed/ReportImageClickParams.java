/*
 * Chat action carrying the session id and message id of an image report click, with equals,
 * hashCode and toString built over both ids.
 */
package unnamed;

public final class ReportImageClickParams extends ChatAction {
    public final long sessionId;
    public final long messageId;

    public ReportImageClickParams(long sessionId, long messageId) {
        this.sessionId = sessionId;
        this.messageId = messageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReportImageClickParams)) {
                return false;
            }
            ReportImageClickParams reportImageClickParams = (ReportImageClickParams) obj;
            if (this.sessionId != reportImageClickParams.sessionId || this.messageId != reportImageClickParams.messageId) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both ids with the multiplier 31, so params that equals treats as equal also
        // hash equally.
        return Long.hashCode(this.messageId) + (Long.hashCode(this.sessionId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = CommonUtils.startBuilderWithLong(this.sessionId, "ReportImageClickParams(sessionId=", ", messageId=");
        return ViewUtils.appendLongAndToString(this.messageId, ")", builder);
    }
}
