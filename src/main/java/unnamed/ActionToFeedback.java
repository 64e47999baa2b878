/*
 * Describes one navigation action toward the feedback screen, carrying a ReportArgs.Text as its
 * only argument. A caller reads getActionId for the action to follow and getArguments for a Bundle
 * that holds the argument under the key "reportArgs".
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs;

import java.io.Serializable;

public final class ActionToFeedback implements NavDirections {
    public final ReportArgs.Text reportArgs;

    public ActionToFeedback(final ReportArgs.Text reportArgs) {
        this.reportArgs = reportArgs;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionToFeedback)) return false;
        final ActionToFeedback that = (ActionToFeedback) other;
        if (!this.reportArgs.equals(that.reportArgs)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the id field of reportArgs, while equals compares the whole ReportArgs
        // object.
        return Long.hashCode(this.reportArgs.id);
    }

    @Override
    public String toString() {
        return "ActionToFeedback(reportArgs=" + this.reportArgs + ")";
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The check is made on the declared class, not on the instance, so the same branch runs on
        // every call. Parcelable is tried first and Serializable is the fallback.
        if (Parcelable.class.isAssignableFrom(ReportArgs.class)) {
            result.putParcelable("reportArgs", (Parcelable) (Object) this.reportArgs);
        } else {
            if (!Serializable.class.isAssignableFrom(ReportArgs.class)) {
                // When the class is neither Parcelable nor Serializable, the message goes to
                // throwUnsupported and null is returned instead of a Bundle.
                ResultDispatcher.throwUnsupported(ReportArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }

            result.putSerializable("reportArgs", this.reportArgs);
        }

        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_feedback;
    }
}
