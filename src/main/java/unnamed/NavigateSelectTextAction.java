/*
 * Banner event requesting text selection for one message, with value equality on the message id.
 */
package unnamed;

public final class NavigateSelectTextAction extends BannerEvent {
    public final long messageId;

    public NavigateSelectTextAction(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateSelectTextAction)) {
            return false;
        }
        NavigateSelectTextAction navigateSelectTextAction = (NavigateSelectTextAction) obj;
        // Equal only when the message ids match, which agrees with hashCode below.
        return this.messageId == navigateSelectTextAction.messageId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.messageId);
    }

    @Override
    public final String toString() {
        // The id is combined with the NavigateSelectText(messageId= prefix and a closing
        // parenthesis by a helper.
        return BuilderUtilsKt.concatLongWithStrings(this.messageId, "NavigateSelectText(messageId=", ")");
    }
}
