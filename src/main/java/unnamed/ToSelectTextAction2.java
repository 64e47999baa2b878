/*
 * Action value carrying one message id: equality and hash use only that id, getActionId returns
 * the toSelectText id, and toBundle writes the id under the "messageId" key.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ToSelectTextAction2 implements PromoActionSource {

    public final long messageId;


    public ToSelectTextAction2(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToSelectTextAction2)) {
            return false;
        }
        return this.messageId == ((ToSelectTextAction2) other).messageId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.messageId);
    }

    @Override
    public final String toString() {
        // Built from the prefix, the id and the closing parenthesis, so id 7 gives
        // ToSelectText(messageId=7).
        return BuilderUtilsKt.concatLongWithStrings(this.messageId, "ToSelectText(messageId=", ")");
    }

    @Override
    public final int getActionId() {
        return R.id.toSelectText;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("messageId", this.messageId);
        return bundle;
    }

}
