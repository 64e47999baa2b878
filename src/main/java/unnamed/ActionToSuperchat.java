/*
 * Wraps a SuperChatEntryAction as a PromoActionSource: getActionId supplies the
 * R.id.action_to_superchat destination and toBundle packs the wrapped action as its single
 * argument under the key "entryAction". Two instances are equal only when they hold the identical
 * entryAction object.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.SuperChatEntryAction;

import java.io.Serializable;

public final class ActionToSuperchat implements PromoActionSource {
    public final SuperChatEntryAction entryAction;

    public ActionToSuperchat(SuperChatEntryAction entryAction) {
        // Calling getClass makes a null argument fail here with a NullPointerException, instead of
        // later in toBundle or hashCode.
        entryAction.getClass();
        this.entryAction = entryAction;
    }

    @Override // unnamed.PromoActionSource
    public final int getActionId() {
        return R.id.action_to_superchat;
    }

    @Override // unnamed.PromoActionSource
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The interface checks run on the class, not the instance. Parcelable is tried first, so a
        // type that implements both is stored as Parcelable, and a type that implements neither
        // yields an empty bundle.
        if (Parcelable.class.isAssignableFrom(SuperChatEntryAction.class)) {
            SuperChatEntryAction superChatEntryAction = this.entryAction;
            superChatEntryAction.getClass();
            bundle.putParcelable("entryAction", (Parcelable) (Object) superChatEntryAction);
        } else if (Serializable.class.isAssignableFrom(SuperChatEntryAction.class)) {
            SuperChatEntryAction superChatEntryAction2 = this.entryAction;
            superChatEntryAction2.getClass();
            bundle.putSerializable("entryAction", superChatEntryAction2);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToSuperchat)) {
            return false;
        }
        ActionToSuperchat actionToSuperchat = (ActionToSuperchat) obj;
        return this.entryAction == actionToSuperchat.entryAction;
    }

    public final int hashCode() {
        return this.entryAction.hashCode();
    }

    public final String toString() {
        return "ActionToSuperchat(entryAction=" + this.entryAction + ")";
    }
}
