/*
 * Describes one navigation action to the image details screen that carries a single
 * ImageDetailsData value. getActionId supplies the action's resource id, and toBundle packs the
 * data into the argument bundle under the key imageDetailsData. Equality, hashing and the text
 * form all come from that one value, so two actions built from equal data are interchangeable.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsData;

import java.io.Serializable;

public final class ActionToImageDetailsScreen implements PromoActionSource {
    public final ImageDetailsData imageDetailsData;

    public ActionToImageDetailsScreen(ImageDetailsData imageDetailsData) {
        this.imageDetailsData = imageDetailsData;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The check looks at the declared class, not the runtime object. Parcelable is tried first
        // and Serializable is the fallback. A type that is neither is passed to
        // ResultDispatcher.throwUnsupported, and null is returned after that call.
        if (Parcelable.class.isAssignableFrom(ImageDetailsData.class)) {
            bundle.putParcelable("imageDetailsData", (Parcelable) (Object) this.imageDetailsData);
        } else {
            if (!Serializable.class.isAssignableFrom(ImageDetailsData.class)) {
                ResultDispatcher.throwUnsupported(ImageDetailsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
            bundle.putSerializable("imageDetailsData", this.imageDetailsData);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_image_details_screen;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionToImageDetailsScreen) {
                ActionToImageDetailsScreen actionToImageDetailsScreen = (ActionToImageDetailsScreen) other;
                return this.imageDetailsData.equals(actionToImageDetailsScreen.imageDetailsData);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.imageDetailsData.hashCode();
    }

    public String toString() {
        return "ActionToImageDetailsScreen(imageDetailsData=" + this.imageDetailsData + ')';
    }
}
