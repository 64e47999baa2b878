/*
 * Navigation argument for one ImageDetailsData. getArguments wraps the data in a Bundle under the
 * key "imageDetailsData", and getActionId gives the navigation action it belongs to. Equality and
 * hashing follow the wrapped data alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsData;

import java.io.Serializable;

public final class ImageDetailsArgs implements PromoActionSource {
    public final ImageDetailsData imageDetailsData;

    public ImageDetailsArgs(ImageDetailsData data) {
        this.imageDetailsData = data;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The checks test the declared class, not the instance, so every call takes the same
        // branch; Parcelable wins if the type is both.
        if (Parcelable.class.isAssignableFrom(ImageDetailsData.class)) {
            bundle.putParcelable("imageDetailsData", (Parcelable) (Object) this.imageDetailsData);
        } else if (Serializable.class.isAssignableFrom(ImageDetailsData.class)) {
            bundle.putSerializable("imageDetailsData", this.imageDetailsData);
        } else {
            // Reached when the class is neither Parcelable nor Serializable.
            throw new UnsupportedOperationException(ImageDetailsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Resource id of the action that opens the image details screen, from the generated R
        // class.
        return R.id.action_to_image_details_v2_screen;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            return (o instanceof ImageDetailsArgs) && this.imageDetailsData.equals(((ImageDetailsArgs) o).imageDetailsData);
        }
        return true;
    }

    public final int hashCode() {
        return this.imageDetailsData.hashCode();
    }

    public final String toString() {
        return "ActionToImageDetailsV2Screen(imageDetailsData=" + this.imageDetailsData + ")";
    }
}
