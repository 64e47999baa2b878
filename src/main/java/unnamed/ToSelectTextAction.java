/*
 * Action identified by R.id.toSelectText that carries a single message id and uses it for its
 * Bundle, equality, hashing and toString.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ToSelectTextAction implements PromoActionSource {
    public final long messageId;

    public ToSelectTextAction(long messageId) {
        this.messageId = messageId;
    }

    /**
     * Builds a new Bundle on each call, holding the id under the key "messageId".
     */
    @Override
    public final Bundle toBundle() {
        Bundle res = new Bundle();
        res.putLong("messageId", this.messageId);
        return res;
    }

    @Override
    public final int getActionId() {
        return R.id.toSelectText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ToSelectTextAction)) return false;
        ToSelectTextAction other = (ToSelectTextAction) obj;
        return this.messageId == other.messageId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.messageId);
    }

    /**
     * Example: a messageId of 42 prints as ToSelectText(messageId=42).
     */
    @Override
    public final String toString() {
        return "ToSelectText(messageId=" + this.messageId + ")";
    }
}
