/*
 * Describes navigation to the R.id.toPhotoCasesSelector destination with one ImageRecognitionData
 * argument stored under "data". Whether the bundle stores it as Parcelable or Serializable depends
 * on which interface the data class implements. equals, hashCode and toString all derive from the
 * data value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.ImageRecognitionData;

import java.io.Serializable;

public final class ToPhotoCasesSelectorAction implements PromoActionSource {
    public final ImageRecognitionData data;

    public ToPhotoCasesSelectorAction(ImageRecognitionData data) {
        this.data = data;
    }

    @Override
    public final int getActionId() {
        return R.id.toPhotoCasesSelector;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        ImageRecognitionData data = this.data;
        // The check uses the declared class, so every instance takes the same branch, and
        // Parcelable is preferred when both interfaces apply.
        if (Parcelable.class.isAssignableFrom(ImageRecognitionData.class)) {
            bundle.putParcelable("data", (Parcelable) (Object) data);
        } else if (Serializable.class.isAssignableFrom(ImageRecognitionData.class)) {
            bundle.putSerializable("data", data);
        } else {
            // This branch runs only when ImageRecognitionData implements neither interface, and
            // the method then returns null.
            CoroutineErrors.throwUnsupportedOperation(ImageRecognitionData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToPhotoCasesSelectorAction)) {
            return false;
        }
        ToPhotoCasesSelectorAction that = (ToPhotoCasesSelectorAction) obj;
        // Equality is by value through data's own equals, and data must be non-null because both
        // equals and hashCode call it directly.
        return data.equals(that.data);
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "ToPhotoCasesSelector(data=" + data + ")";
    }
}
