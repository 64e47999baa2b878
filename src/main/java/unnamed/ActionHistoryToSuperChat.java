/*
 * Navigation action that carries one SuperChatEntryAction: toBundle packs it under the key
 * entryAction, and getActionId names the navigation target. equals, hashCode and toString make
 * instances comparable by that value, and each toBundle call builds a fresh Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.SuperChatEntryAction;

import java.io.Serializable;

public final class ActionHistoryToSuperChat implements PromoActionSource {
    public final SuperChatEntryAction entryAction;

    public ActionHistoryToSuperChat(SuperChatEntryAction superChatEntryAction) {
        this.entryAction = superChatEntryAction;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The type checks pick the Bundle method the argument type supports; if
        // SuperChatEntryAction is neither Parcelable nor Serializable, the bundle comes back
        // empty.
        if (Parcelable.class.isAssignableFrom(SuperChatEntryAction.class)) {
            bundle.putParcelable("entryAction", (Parcelable) (Object) this.entryAction);
        } else if (Serializable.class.isAssignableFrom(SuperChatEntryAction.class)) {
            bundle.putSerializable("entryAction", this.entryAction);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_history_to_superchat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionHistoryToSuperChat) {
                // Compares by reference, so two actions are equal only when they hold the very
                // same entryAction instance.
                if (this.entryAction == ((ActionHistoryToSuperChat) obj).entryAction) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.entryAction.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionHistoryToSuperchat(entryAction=" + this.entryAction + ')';
    }
}
