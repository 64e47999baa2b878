/*
 * Carries the single trigger argument for the clear-incognito dialog and rebuilds it from a
 * navigation Bundle. fromBundle checks three things in order: that the key exists, that the
 * trigger type can be stored in a Bundle, and that the value is non-null. Each failure is reported
 * through a helper. Equality and hashing depend on the trigger alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito.IncognitoDeleteTrigger;

import java.io.Serializable;

public final class ClearIncognitoDialogArgs implements NavArgs {
    public final IncognitoDeleteTrigger trigger;

    public ClearIncognitoDialogArgs(IncognitoDeleteTrigger incognitoDeleteTrigger) {
        this.trigger = incognitoDeleteTrigger;
    }

    /**
     * Reports a failure and returns null when the key is absent, the type cannot be stored, or the
     * stored value is null. The key check runs first, so an absent key and a key mapped to null
     * give different messages.
     */
    public static final ClearIncognitoDialogArgs fromBundle(Bundle bundle) {
        String str = "trigger";
        if (BundleUtils.bundleContainsKey(bundle, ClearIncognitoDialogArgs.class, str)) {
            IncognitoDeleteTrigger incognitoDeleteTrigger;
            if (!Parcelable.class.isAssignableFrom(IncognitoDeleteTrigger.class)
                    && !Serializable.class.isAssignableFrom(IncognitoDeleteTrigger.class)) {
                Failures.unsupported(IncognitoDeleteTrigger.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            // bundle.get returns the raw stored object, and the cast assumes the value under
            // "trigger" is an IncognitoDeleteTrigger. Any other type throws ClassCastException
            // here.
            incognitoDeleteTrigger = (IncognitoDeleteTrigger) bundle.get(str);
            if (incognitoDeleteTrigger != null) {
                return new ClearIncognitoDialogArgs(incognitoDeleteTrigger);
            }
            CoroutineErrors.fail("Argument \"trigger\" is marked as non-null but was passed a null value.");
            return null;
        }
        CoroutineErrors.fail("Required argument \"trigger\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ClearIncognitoDialogArgs) {
            ClearIncognitoDialogArgs clearIncognitoDialogArgs = (ClearIncognitoDialogArgs) obj;
            // Triggers are compared by reference, not with equals.
            if (this.trigger == clearIncognitoDialogArgs.trigger) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constructor does not check for null. A direct caller that passes a null trigger,
        // rather than going through fromBundle, makes this throw NullPointerException.
        return this.trigger.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ClearIncognitoDialogArgs(trigger=");
        stringBuilder.append(this.trigger);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
