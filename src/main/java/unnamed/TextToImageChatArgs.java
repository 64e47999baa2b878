/*
 * Holds the navigation arguments of the text-to-image chat screen, a type and a chat id, and reads
 * them back from a Bundle. A missing type defaults to TEXT_TO_IMAGE and a missing chat id to -1,
 * while a type stored as null is rejected. Equality and hashing use both fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg;

import java.io.Serializable;

public final class TextToImageChatArgs implements NavArgs2 {
    public final TtiTypeNavArg ttiType;
    public final long chatId;

    public TextToImageChatArgs(TtiTypeNavArg ttiTypeNavArg, long j) {
        this.ttiType = ttiTypeNavArg;
        this.chatId = j;
    }

    public static final TextToImageChatArgs fromBundle(Bundle bundle) {
        TtiTypeNavArg ttiTypeNavArg;
        if (!bundle.containsKey("ttiType")) {
            ttiTypeNavArg = TtiTypeNavArg.TEXT_TO_IMAGE;
        } else if (Parcelable.class.isAssignableFrom(TtiTypeNavArg.class) || Serializable.class.isAssignableFrom(TtiTypeNavArg.class)) {
            // bundle.get returns the raw stored object, so the cast throws if the key holds a
            // value of another type.
            ttiTypeNavArg = (TtiTypeNavArg) bundle.get("ttiType");
            // A key that is present but holds null goes to the failure helper, and null is
            // returned in place of args.
            if (ttiTypeNavArg == null) {
                CoroutineErrors.fail("Argument \"ttiType\" is marked as non-null but was passed a null value.");
                return null;
            }
        } else {
            throw new UnsupportedOperationException(TtiTypeNavArg.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Example: a bundle that holds only ttiType yields chatId -1.
        return new TextToImageChatArgs(ttiTypeNavArg, bundle.containsKey("chatId") ? bundle.getLong("chatId") : -1L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextToImageChatArgs) {
            TextToImageChatArgs textToImageChatArgs = (TextToImageChatArgs) obj;
            return this.ttiType == textToImageChatArgs.ttiType && this.chatId == textToImageChatArgs.chatId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The ttiType hash times 31, plus the chat id hash. fromBundle never builds an instance
        // with a null ttiType.
        return Long.hashCode(this.chatId) + (this.ttiType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TextToImageChatFragmentArgs(ttiType=" + this.ttiType + ", chatId=" + this.chatId + ")";
    }
}
