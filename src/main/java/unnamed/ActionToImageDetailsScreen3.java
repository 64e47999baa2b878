/*
 * Navigation action that carries one ImageDetailsData: getActionId gives the destination action
 * id, and toBundle packs the data under the key "imageDetailsData" as an argument bundle. equals,
 * hashCode and toString depend only on that data, so two actions with equal data compare equal.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsData;

import java.io.Serializable;

public final class ActionToImageDetailsScreen3 implements PromoActionSource {
    public final ImageDetailsData imageDetailsData;

    public ActionToImageDetailsScreen3(ImageDetailsData imageDetailsData) {
        this.imageDetailsData = imageDetailsData;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_image_details_screen;
    }

    @Override
    public Bundle toBundle() {
        Bundle result = new Bundle();
        // The branch is chosen from the declared class, not the runtime object, so every instance
        // takes the same path; Parcelable is tried first, so a type that is both Parcelable and
        // Serializable is stored as a Parcelable.
        if (Parcelable.class.isAssignableFrom(ImageDetailsData.class)) {
            result.putParcelable("imageDetailsData", (Parcelable) (Object) this.imageDetailsData);
        } else if (Serializable.class.isAssignableFrom(ImageDetailsData.class)) {
            result.putSerializable("imageDetailsData", (Serializable) this.imageDetailsData);
        } else {
            // Reached only when ImageDetailsData is neither Parcelable nor Serializable, in which
            // case no bundle is produced.
            ResultDispatcher.throwUnsupported("" + ImageDetailsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ActionToImageDetailsScreen3) {
                ActionToImageDetailsScreen3 actionToImageDetailsScreen = (ActionToImageDetailsScreen3) other;
                if (this.imageDetailsData.equals(actionToImageDetailsScreen.imageDetailsData)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.imageDetailsData.hashCode();
    }

    @Override
    public String toString() {
        return "ActionToImageDetailsScreen(imageDetailsData=" + this.imageDetailsData + ")";
    }
}
