/*
 * Navigation arguments for the toTattooChat action: a chat id and a TtiTypeNavArg. They are
 * written into a Bundle under the keys chatId and ttiType, and the class gives value equality,
 * hashing and a readable toString.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg;

import java.io.Serializable;

public final class ToTattooChatArgs implements PromoActionSource {
    public final long chatId;
    public final TtiTypeNavArg ttiType;

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch depends on whether TtiTypeNavArg implements Parcelable or Serializable; if it
        // implements neither, ttiType is left out and only chatId is written.
        if (Parcelable.class.isAssignableFrom(TtiTypeNavArg.class)) {
            bundle.putParcelable("ttiType", (Parcelable) (Object) this.ttiType);
        } else if (Serializable.class.isAssignableFrom(TtiTypeNavArg.class)) {
            bundle.putSerializable("ttiType", this.ttiType);
        }
        bundle.putLong("chatId", this.chatId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toTattooChat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ToTattooChatArgs) {
                ToTattooChatArgs toTattooChatArgs = (ToTattooChatArgs) obj;
                // ttiType is compared by identity, not through equals.
                if (this.ttiType == toTattooChatArgs.ttiType && this.chatId == toTattooChatArgs.chatId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // ttiType must be non-null, or hashCode throws. For chatId 5 the result is 5 plus 31 times
        // the ttiType hash, since Long.hashCode of a small non-negative long is the value itself.
        return Long.hashCode(this.chatId) + (this.ttiType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ToTattooChat(ttiType=" + this.ttiType + ", chatId=" + this.chatId + ")";
    }

    public ToTattooChatArgs(TtiTypeNavArg ttiType, long chatId) {
        this.ttiType = ttiType;
        this.chatId = chatId;
    }
}
