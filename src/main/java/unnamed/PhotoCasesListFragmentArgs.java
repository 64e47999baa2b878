/*
 * Holds the single required ImageRecognitionData navigation argument for the photo cases list
 * screen and reads it from a Bundle under the key "data". fromBundle rejects a missing key, a null
 * value, or a type that is neither Parcelable nor Serializable. Equality, hash and string form
 * follow the data field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.ImageRecognitionData;

import java.io.Serializable;

public final class PhotoCasesListFragmentArgs implements NavArgs2 {
    public final ImageRecognitionData data;

    public PhotoCasesListFragmentArgs(ImageRecognitionData data) {
        this.data = data;
    }

    public static final PhotoCasesListFragmentArgs fromBundle(Bundle bundle) {
        // A missing key goes to throwIllegalArgument, and the return of null follows that call.
        if (!BundleUtils.bundleContainsKey(bundle, PhotoCasesListFragmentArgs.class, "data")) {
            CoroutineErrors.throwIllegalArgument("Required argument \"data\" is missing and does not have an android:defaultValue");
            return null;
        }
        if (Parcelable.class.isAssignableFrom(ImageRecognitionData.class) || Serializable.class.isAssignableFrom(ImageRecognitionData.class)) {
            // Bundle.get reads both Parcelable and Serializable values, so one cast covers both. A
            // value of another type stored under "data" throws ClassCastException.
            ImageRecognitionData imageRecognitionData = (ImageRecognitionData) bundle.get("data");
            if (imageRecognitionData != null) {
                return new PhotoCasesListFragmentArgs(imageRecognitionData);
            }
            // A key that is present but holds null is rejected in the same way as a missing key.
            CoroutineErrors.throwIllegalArgument("Argument \"data\" is marked as non-null but was passed a null value.");
            return null;
        }
        CoroutineErrors.throwUnsupportedOperation(ImageRecognitionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PhotoCasesListFragmentArgs) {
            return this.data.equals(((PhotoCasesListFragmentArgs) obj).data);
        }
        return false;
    }

    public final int hashCode() {
        // The constructor does not check data, so a null passed to it directly makes equals and
        // hashCode throw.
        return this.data.hashCode();
    }

    public final String toString() {
        return "PhotoCasesListFragmentArgs(data=" + this.data + ')';
    }
}
