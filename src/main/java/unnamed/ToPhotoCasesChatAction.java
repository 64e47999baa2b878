/*
 * Navigation action to the photo cases chat that carries one PhotoCasesChatData. toBundle puts the
 * data under the key data, as a Parcelable when its class implements that, otherwise as a
 * Serializable. getActionId returns the toPhotoCasesChat destination. equals and hashCode use only
 * the data.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PhotoCasesChatData;

import java.io.Serializable;

public final class ToPhotoCasesChatAction implements PromoActionSource {
    public final PhotoCasesChatData photoCasesChatData;

    public ToPhotoCasesChatAction(PhotoCasesChatData photoCasesChatData) {
        this.photoCasesChatData = photoCasesChatData;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Checks the declared type rather than the instance, so the chosen branch is the same on
        // every call.
        if (Parcelable.class.isAssignableFrom(PhotoCasesChatData.class)) {
            bundle.putParcelable("data", (Parcelable) (Object) this.photoCasesChatData);
        } else if (Serializable.class.isAssignableFrom(PhotoCasesChatData.class)) {
            bundle.putSerializable("data", (Serializable) this.photoCasesChatData);
        } else {
            // When the class supports neither interface, throwUnsupportedOperation gets a message
            // naming the class. The null return is reached only if that call returns.
            CoroutineErrors.throwUnsupportedOperation(PhotoCasesChatData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toPhotoCasesChat;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The data is compared by value with equals, not by reference.
            return (obj instanceof ToPhotoCasesChatAction) && this.photoCasesChatData.equals(((ToPhotoCasesChatAction) obj).photoCasesChatData);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.photoCasesChatData.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ToPhotoCasesChat(data=" + this.photoCasesChatData + ")";
    }
}
