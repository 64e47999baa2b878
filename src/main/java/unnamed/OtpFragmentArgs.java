/*
 * Holds the email and sign-in source passed to an OTP screen as navigation arguments. fromBundle
 * reads both from a Bundle and checks each step in turn. equals, hashCode and toString give the
 * holder value semantics.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg;

import java.io.Serializable;

public final class OtpFragmentArgs implements NavArgs2 {
    public final String email;

    public final SignInSourceArg source;

    public OtpFragmentArgs(final String email, final SignInSourceArg source) {
        this.email = email;
        this.source = source;
    }

    /**
     * Both "email" and "source" are required and must be non-null. A missing or null
     * argument throws IllegalArgumentException.
     */
    public static final OtpFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set so that bundle.get can unmarshal a SignInSourceArg stored as a
        // Parcelable.
        bundle.setClassLoader(OtpFragmentArgs.class.getClassLoader());
        // Checks run in a fixed order: email key, email null, source key, source type, then source
        // null; a bundle with a non-null email but no "source" key fails with the missing-source
        // message.
        if (bundle.containsKey("email")) {
            final String email = bundle.getString("email");
            if (email != null) {
                if (bundle.containsKey("source")) {
                    // A SignInSourceArg type that is neither Parcelable nor Serializable fails
                    // with UnsupportedOperationException rather than IllegalArgumentException, and
                    // it fails before the value is read.
                    if (!Parcelable.class.isAssignableFrom(SignInSourceArg.class)) {
                        if (!Serializable.class.isAssignableFrom(SignInSourceArg.class)) {
                            throw new UnsupportedOperationException(SignInSourceArg.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        }
                    }
                    final SignInSourceArg arg = (SignInSourceArg) bundle.get("source");
                    if (arg != null) {
                        return new OtpFragmentArgs(email, arg);
                    }
                    throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(final Object o) {
        // email is compared with equals, but source only by reference.
        return this == o || (o instanceof OtpFragmentArgs && this.email.equals(((OtpFragmentArgs) o).email) && this.source == ((OtpFragmentArgs) o).source);
    }

    public final int hashCode() {
        // Computed as 31 times the email hash plus the source hash; both fields are dereferenced,
        // so they must be non-null, as fromBundle ensures.
        return this.source.hashCode() + this.email.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("OtpFragmentArgs(email=");
        sb.append(this.email);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(')');
        return sb.toString();
    }
}
