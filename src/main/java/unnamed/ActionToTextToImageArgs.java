/*
 * Carries the arguments for one navigation action, a text-to-image type and a chat id, and packs
 * them into a Bundle under the keys "ttiType" and "chatId". toBundle hands back the same Bundle
 * that getArguments builds, and getActionId supplies the matching action resource id, so a caller
 * gets both the action and its arguments from one object.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg;

import java.io.Serializable;

public final class ActionToTextToImageArgs implements PromoActionSource {
    public final long chatId;

    public final TtiTypeNavArg ttiType;

    public ActionToTextToImageArgs(TtiTypeNavArg ttiType, long chatId) {
        this.ttiType = ttiType;
        this.chatId = chatId;
    }

    @Override
    public Bundle toBundle() {
        return getArguments();
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The type is written as a Parcelable if TtiTypeNavArg implements Parcelable, otherwise as
        // a Serializable; if it is neither, the Bundle gets no "ttiType" entry at all.
        if (Parcelable.class.isAssignableFrom(TtiTypeNavArg.class)) {
            bundle.putParcelable("ttiType", (Parcelable) (Object) this.ttiType);
        } else if (Serializable.class.isAssignableFrom(TtiTypeNavArg.class)) {
            bundle.putSerializable("ttiType", this.ttiType);
        }
        bundle.putLong("chatId", this.chatId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_text_to_image;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToTextToImageArgs)) {
            return false;
        }
        ActionToTextToImageArgs otherArgs = (ActionToTextToImageArgs) other;
        // ttiType is compared with ==, so two instances are equal only when they hold the same
        // TtiTypeNavArg object and the same chatId.
        return this.ttiType == otherArgs.ttiType && this.chatId == otherArgs.chatId;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as chatId's hash plus 31 times ttiType's hash, which stays
        // consistent with equals.
        return Long.hashCode(this.chatId) + (this.ttiType.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ActionToTextToImage(ttiType=" + this.ttiType + ", chatId=" + this.chatId + ")";
    }
}
