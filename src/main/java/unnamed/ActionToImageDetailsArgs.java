/*
 * Describes a navigation to the image details screen, carrying one ImageDetailsData under the key
 * "imageDetailsData". getArguments and getActionId delegate to a() and b(), which build the Bundle
 * and return the action id. The data is stored as Parcelable if its class implements Parcelable,
 * otherwise as Serializable; if it is neither, the unsupported-type helper is called. equals and
 * hashCode use the data's own equals and hashCode, so two instances holding equal data compare
 * equal.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsData;

import java.io.Serializable;

public final class ActionToImageDetailsArgs implements NavDirections {

    public final ImageDetailsData imageDetailsData;

    @Override
    public final Bundle getArguments() {
        return a();
    }

    public final Bundle a() {
        Bundle bundle = new Bundle();
        // The type test is on ImageDetailsData.class, so every instance takes the same branch.
        if (Parcelable.class.isAssignableFrom(ImageDetailsData.class)) {
            bundle.putParcelable("imageDetailsData", (Parcelable) (Object) this.imageDetailsData);
        } else {
            if (!Serializable.class.isAssignableFrom(ImageDetailsData.class)) {
                ResultDispatcher.throwUnsupported(ImageDetailsData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }

            bundle.putSerializable("imageDetailsData", this.imageDetailsData);
        }

        return bundle;
    }

    @Override
    public final int getActionId() {
        return b();
    }

    public final int b() {
        return R.id.action_to_image_details_v2_screen;
    }

    @Override
    public final String toString() {
        return "ActionToImageDetailsV2Screen(imageDetailsData=" + this.imageDetailsData + ")";
    }

    public ActionToImageDetailsArgs(ImageDetailsData imageDetailsData) {

        this.imageDetailsData = imageDetailsData;
    }

    @Override
    public final int hashCode() {
        // A null imageDetailsData throws NullPointerException here and in equals.
        return this.imageDetailsData.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionToImageDetailsArgs)) {
            return false;
        } else {
            ActionToImageDetailsArgs that = (ActionToImageDetailsArgs) other;
            return this.imageDetailsData.equals(that.imageDetailsData);
        }
    }
}
