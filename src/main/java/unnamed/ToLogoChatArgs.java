/*
 * Navigation arguments for the toLogoChat action, carrying a TtiTypeNavArg and a chat id. toBundle
 * writes them under the keys ttiType and chatId, and equals, hashCode and toString cover both
 * fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg;

import java.io.Serializable;

public final class ToLogoChatArgs implements PromoActionSource {
    public final TtiTypeNavArg ttiType;
    public final long chatId;

    public ToLogoChatArgs(TtiTypeNavArg ttiType, long chatId) {
        super();

        this.ttiType = ttiType;
        this.chatId = chatId;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Chooses the Bundle method from what TtiTypeNavArg implements; if it is neither
        // Parcelable nor Serializable, the ttiType key is left out and only chatId is written.
        if (Parcelable.class.isAssignableFrom(TtiTypeNavArg.class)) {
            bundle.putParcelable("ttiType", (Parcelable) (Object) ttiType);
        } else if (Serializable.class.isAssignableFrom(TtiTypeNavArg.class)) {
            bundle.putSerializable("ttiType",  ttiType);
        }
        bundle.putLong("chatId", this.chatId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.toLogoChat;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ToLogoChatArgs)) {
            return false;
        } else {
            ToLogoChatArgs other = (ToLogoChatArgs) obj;
            // Compares ttiType by reference, not with equals.
            if (ttiType != other.ttiType) {
                return false;
            } else {
                return chatId == other.chatId;
            }
        }
    }

    @Override
    public int hashCode() {
        // ttiType must be non-null here. With chatId 7, Long.hashCode gives 7, so the result is 31
        // times the ttiType hash plus 7.
        int result = ttiType.hashCode();

        result = 31 * result + Long.hashCode(chatId);
        return result;
    }

    @Override
    public String toString() {
        return "ToLogoChat(ttiType=" + ttiType + ", chatId=" + chatId + ")";
    }
}
