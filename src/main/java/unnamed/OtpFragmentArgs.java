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
     * Both "email" and "source" are required and must be non-null. Each failure goes to
     * Checks.fail, and null comes back only if that returns.
     */
    public static final OtpFragmentArgs fromBundle(Bundle bundle) {
        if (NavArgsUtils.hasKey(bundle, OtpFragmentArgs.class, "email")) {
            final String email = bundle.getString("email");
            if (email != null) {
                if (bundle.containsKey("source")) {
                    // The check runs on the declared class. Java enums are Serializable, so an
                    // enum passes the second test.
                    if (!Parcelable.class.isAssignableFrom(SignInSourceArg.class)) {
                        if (!Serializable.class.isAssignableFrom(SignInSourceArg.class)) {
                            ResultDispatcher.throwUnsupported(SignInSourceArg.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                            return null;
                        }
                    }
                    // A stored value of another type makes this cast throw ClassCastException.
                    final SignInSourceArg arg = (SignInSourceArg) bundle.get("source");
                    if (arg != null) {
                        return new OtpFragmentArgs(email, arg);
                    }
                    Checks.fail("Argument \"source\" is marked as non-null but was passed a null value.");
                    return null;
                }
                Checks.fail("Required argument \"source\" is missing and does not have an android:defaultValue");
                return null;
            }
            Checks.fail("Argument \"email\" is marked as non-null but was passed a null value.");
            return null;
        }
        Checks.fail("Required argument \"email\" is missing and does not have an android:defaultValue");
        return null;
    }

    public final boolean equals(final Object o) {
        // source is compared by reference, while email uses equals.
        return this == o || (o instanceof OtpFragmentArgs && this.email.equals(((OtpFragmentArgs) o).email) && this.source == ((OtpFragmentArgs) o).source);
    }

    public final int hashCode() {
        // The hash is email.hashCode() * 31 + source.hashCode(). For example, hashes 2 and 5 give
        // 67.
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
