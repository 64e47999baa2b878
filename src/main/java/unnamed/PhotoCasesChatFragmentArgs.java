/*
 * Carries the one required navigation argument, a PhotoCasesChatData stored under the key "data".
 * The value is read from a Bundle by fromBundle, and equality, hash and text are taken from it
 * alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PhotoCasesChatData;

import java.io.Serializable;

public final class PhotoCasesChatFragmentArgs implements NavArgs {
    public final PhotoCasesChatData data;

    public PhotoCasesChatFragmentArgs(PhotoCasesChatData photoCasesChatData) {
        this.data = photoCasesChatData;
    }

    /**
     * Checks run in order: the key must be present, the class must be Parcelable or Serializable,
     * and the stored value must be non-null. Each failure reports an error and returns null
     * instead of building the args.
     */
    public static final PhotoCasesChatFragmentArgs fromBundle(Bundle bundle) {
        if (BundleArgs.containsArgument(bundle, PhotoCasesChatFragmentArgs.class, "data")) {
            if (!Parcelable.class.isAssignableFrom(PhotoCasesChatData.class)
                    && !Serializable.class.isAssignableFrom(PhotoCasesChatData.class)) {
                Failures.unsupported(PhotoCasesChatData.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            PhotoCasesChatData photoCasesChatData = (PhotoCasesChatData) bundle.get("data");
            if (photoCasesChatData != null) {
                return new PhotoCasesChatFragmentArgs(photoCasesChatData);
            }
            CoroutineErrors.illegalArgument("Argument \"data\" is marked as non-null but was passed a null value.");
            return null;
        }
        CoroutineErrors.illegalArgument("Required argument \"data\" is missing and does not have an android:defaultValue");
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality defers to the data's own equals, so two args holding equal data compare equal.
        return (obj instanceof PhotoCasesChatFragmentArgs) && this.data.equals(((PhotoCasesChatFragmentArgs) obj).data);
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "PhotoCasesChatFragmentArgs(data=" + this.data + ")";
    }
}
