/*
 * Builds the argument bundle for the toSelectText destination, passing one message id under the
 * key messageId. Equality and hashing depend only on that id, so two actions for the same message
 * are equal.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ActionToSelectText implements PromoActionSource {

    public final long messageId;

    public ActionToSelectText(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("messageId", this.messageId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.toSelectText;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ActionToSelectText)) {
            return false;
        }
        ActionToSelectText action = (ActionToSelectText)other;
        return this.messageId == action.messageId;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high 32 bits of the id into the low 32 bits.
        return Long.hashCode(this.messageId);
    }

    @Override
    public String toString() {
        return LongText.wrap(this.messageId, "ToSelectText(messageId=", ")");
    }
}
