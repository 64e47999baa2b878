/*
 * Holds the chat screen's single navigation argument, entryAction, and rebuilds it from an
 * argument Bundle. fromBundle falls back to SuperChatEntryAction.None when the key is absent, and
 * sends a present-but-null value or an unsupported argument type to the error helpers. Equality,
 * hash and string form all derive from entryAction alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.SuperChatEntryAction;

import java.io.Serializable;

public final class ChatFragmentArgs implements NavArgs2 {
    public final SuperChatEntryAction entryAction;

    public static final ChatFragmentArgs fromBundle(Bundle bundle) {
        SuperChatEntryAction superChatEntryAction;
        if (ViewUtils.hasArgument(bundle, ChatFragmentArgs.class, "entryAction")) {
            // A Java enum is always Serializable, so an enum type passes this check and the value
            // is read with a plain Bundle.get and a cast.
            if (Parcelable.class.isAssignableFrom(SuperChatEntryAction.class)
                    || Serializable.class.isAssignableFrom(SuperChatEntryAction.class)) {
                superChatEntryAction = (SuperChatEntryAction) bundle.get("entryAction");
                if (superChatEntryAction == null) {
                    ArgumentErrors.raise(
                            "Argument \"entryAction\" is marked as non-null but was passed a null value.");
                    return null;
                }
            } else {
                UnsupportedErrors.raise(
                        SuperChatEntryAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        } else {
            // A Bundle without an entryAction key yields None rather than an error, so the
            // argument is optional even though it is never null.
            superChatEntryAction = SuperChatEntryAction.None;
        }
        return new ChatFragmentArgs(superChatEntryAction);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares entryAction by reference, which matches only when both sides hold the same
        // constant object.
        return (obj instanceof ChatFragmentArgs) && this.entryAction == ((ChatFragmentArgs) obj).entryAction;
    }

    @Override
    public final int hashCode() {
        return this.entryAction.hashCode();
    }

    @Override
    public final String toString() {
        return "ChatFragmentArgs(entryAction=" + this.entryAction + ")";
    }

    public ChatFragmentArgs(SuperChatEntryAction superChatEntryAction) {
        this.entryAction = superChatEntryAction;
    }
}
