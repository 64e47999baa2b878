/*
 * Banner event carrying a message id. Two reports are equal exactly when their ids match, hashCode
 * is derived from the id, and toString wraps the id in "NavigateReport(messageId=" and ")".
 */
package unnamed;

public final class NavigateReport extends BannerEvent {
    public final long messageId;


    public NavigateReport(long j) {
        this.messageId = j;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateReport)) {
            return false;
        }
        return this.messageId == ((NavigateReport) obj).messageId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.messageId);
    }

    @Override
    public final String toString() {
        return BuilderUtilsKt.concatLongWithStrings(this.messageId, "NavigateReport(messageId=", ")");
    }
}
