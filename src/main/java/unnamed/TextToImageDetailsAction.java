/*
 * Navigation action to the image details screen. It carries an ImageDetailsData value, which
 * toBundle stores under the key imageDetailsData. Equality calls equals on that value and the hash
 * is its hash, so both methods throw if the value is null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsData;

import java.io.Serializable;

public final class TextToImageDetailsAction implements PromoActionSource {
    public final ImageDetailsData imageDetailsData;

    public TextToImageDetailsAction(ImageDetailsData imageDetailsData) {
        this.imageDetailsData = imageDetailsData;
    }

    @Override
    public final Bundle toBundle() {
        Bundle result = new Bundle();
        // The decision uses the declared class, so the same branch is taken on every call, with
        // Parcelable checked first.
        if (Parcelable.class.isAssignableFrom(ImageDetailsData.class)) {
            result.putParcelable("imageDetailsData", (Parcelable) (Object) this.imageDetailsData);
        } else if (Serializable.class.isAssignableFrom(ImageDetailsData.class)) {
            result.putSerializable("imageDetailsData", this.imageDetailsData);
        } else {
            // Neither serialization interface applies, so the helper gets a message naming the
            // class, and no bundle is returned.
            ResultDispatcher.throwUnsupported(ImageDetailsData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_textToImage_to_imageDetailsV2Screen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextToImageDetailsAction) && this.imageDetailsData.equals(((TextToImageDetailsAction) obj).imageDetailsData);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.imageDetailsData.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionTextToImageToImageDetailsV2Screen(imageDetailsData=" + this.imageDetailsData + ")";
    }
}
