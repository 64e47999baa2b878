/*
 * Holds the single navigation argument, an ImageDetailsData, and rebuilds it from a Bundle.
 * fromBundle checks that the key exists, that the type can be stored in a Bundle, and that the
 * value is non-null. Each failed check is reported and yields null. Equality, hash code and text
 * form all come from the wrapped data.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsData;

import java.io.Serializable;

public final class ImageDetailsFragmentArgs implements NavArgs2 {
    public final ImageDetailsData imageDetailsData;

    public ImageDetailsFragmentArgs(ImageDetailsData imageDetailsData) {
        this.imageDetailsData = imageDetailsData;
    }

    public static final ImageDetailsFragmentArgs fromBundle(Bundle bundle) {
        ImageDetailsData imageDetailsData;
        if (!ViewUtils.bundleContainsKey(bundle, ImageDetailsFragmentArgs.class, "imageDetailsData")) {
            CoroutineErrors.reportError("Required argument \"imageDetailsData\" is missing and does not have an android:defaultValue");
            return null;
        }
        // The type check is on the class itself, so it gives the same result on every call; the
        // value is read with the untyped Bundle.get and then cast.
        if (Parcelable.class.isAssignableFrom(ImageDetailsData.class) || Serializable.class.isAssignableFrom(ImageDetailsData.class)) {
            imageDetailsData = (ImageDetailsData) bundle.get("imageDetailsData");
        } else {
            ResultDispatcher.throwUnsupported(ImageDetailsData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        // A key that is present but holds null still counts as a failure.
        if (imageDetailsData != null) {
            return new ImageDetailsFragmentArgs(imageDetailsData);
        }
        CoroutineErrors.reportError("Argument \"imageDetailsData\" is marked as non-null but was passed a null value.");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageDetailsFragmentArgs) {
            // Relies on imageDetailsData being non-null, which fromBundle ensures for the
            // instances it creates.
            return this.imageDetailsData.equals(((ImageDetailsFragmentArgs) obj).imageDetailsData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.imageDetailsData.hashCode();
    }

    @Override
    public final String toString() {
        return "ImageDetailsFragmentArgs(imageDetailsData=" + this.imageDetailsData + ")";
    }
}
