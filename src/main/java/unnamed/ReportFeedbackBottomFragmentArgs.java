/*
 * Navigation argument holder for a destination that takes one non-null ReportArgs. fromBundle
 * rebuilds it from an argument bundle, checking the key, the type and nullness in that order.
 * equals, hashCode and toString all delegate to reportArgs.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs;

import java.io.Serializable;

public final class ReportFeedbackBottomFragmentArgs implements NavArgs2 {
    /**
     * equals and hashCode call methods on this field, so it must be non-null; only fromBundle
     * checks that.
     */
    public final ReportArgs reportArgs;

    public ReportFeedbackBottomFragmentArgs(ReportArgs reportArgs) {
        this.reportArgs = reportArgs;
    }

    /**
     * Reads reportArgs from the bundle. A missing key or a null value throws IllegalArgumentException, and
     * a ReportArgs type that is neither Parcelable nor Serializable fails before the read.
     */
    public static final ReportFeedbackBottomFragmentArgs fromBundle(Bundle bundle) {
        // Set before reading so that the bundle restores a parcelled ReportArgs with this class's
        // loader.
        bundle.setClassLoader(ReportFeedbackBottomFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("reportArgs")) {
            if (!Parcelable.class.isAssignableFrom(ReportArgs.class) && !Serializable.class.isAssignableFrom(ReportArgs.class)) {
                throw new UnsupportedOperationException(ReportArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // get() returns the stored object whether it was put as Parcelable or Serializable,
            // and it is then cast.
            ReportArgs reportArgs = (ReportArgs) bundle.get("reportArgs");
            if (reportArgs != null) {
                return new ReportFeedbackBottomFragmentArgs(reportArgs);
            }
            throw new IllegalArgumentException("Argument \"reportArgs\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"reportArgs\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportFeedbackBottomFragmentArgs)) {
            return false;
        }
        ReportFeedbackBottomFragmentArgs reportFeedbackBottomFragmentArgs = (ReportFeedbackBottomFragmentArgs) obj;
        // Two holders match when their ReportArgs are equal by ReportArgs.equals, not only when
        // they are the same instance.
        return this.reportArgs.equals(reportFeedbackBottomFragmentArgs.reportArgs);
    }

    @Override
    public final int hashCode() {
        // Same value as reportArgs.hashCode(), which keeps hashing consistent with equals.
        return this.reportArgs.hashCode();
    }

    @Override
    public final String toString() {
        return "ReportFeedbackBottomFragmentArgs(reportArgs=" + this.reportArgs + ")";
    }
}
