/*
 * Navigation action to the image details screen that carries one ImageDetailsData. toBundle stores
 * the data under the key imageDetailsData, as a Parcelable if its class is one, or else as a
 * Serializable. getActionId returns the toImageDetailsScreen destination. Equality and hash depend
 * only on the data.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsData;

import java.io.Serializable;

public final class ToImageDetailsScreenAction implements PromoActionSource {
    public final ImageDetailsData imageDetailsData;

    public ToImageDetailsScreenAction(ImageDetailsData imageDetailsData) {
        this.imageDetailsData = imageDetailsData;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The check is on the declared class, not on the runtime object, so every call takes the
        // same branch.
        if (Parcelable.class.isAssignableFrom(ImageDetailsData.class)) {
            bundle.putParcelable("imageDetailsData", (Parcelable) (Object) this.imageDetailsData);
        } else if (Serializable.class.isAssignableFrom(ImageDetailsData.class)) {
            bundle.putSerializable("imageDetailsData", (Serializable) this.imageDetailsData);
        } else {
            // A class that is neither Parcelable nor Serializable goes to throwUnsupported. If
            // that call returns, the method returns null.
            ResultDispatcher.throwUnsupported(ImageDetailsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toImageDetailsScreen;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The data is compared with equals, so two actions holding equal but distinct data
            // objects are equal.
            return (obj instanceof ToImageDetailsScreenAction) && this.imageDetailsData.equals(((ToImageDetailsScreenAction) obj).imageDetailsData);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.imageDetailsData.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ToImageDetailsScreen(imageDetailsData=" + this.imageDetailsData + ")";
    }
}
