/*
 * Navigation action to the toReport destination that carries ReportArgs. toBundle stores the
 * arguments under the key reportArgs, and equality, hash code and text form all come from those
 * arguments.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs;

import java.io.Serializable;

public final class ToReportAction2
    implements PromoActionSource
{
    @Override
    public final Bundle toBundle()
    {
        Bundle bundle = new Bundle();
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable.
        boolean parcelable = Parcelable.class.isAssignableFrom(ReportArgs.class);
        ReportArgs args = reportArgs;
        if (parcelable) {
            bundle.putParcelable("reportArgs", (Parcelable)args);
            return bundle;
        }
        if (Serializable.class.isAssignableFrom(ReportArgs.class)) {
            bundle.putSerializable("reportArgs", (Serializable)args);
            return bundle;
        }
        // When ReportArgs is neither Parcelable nor Serializable, an error is raised and null is
        // returned instead of a bundle.
        ResultDispatcher.raise(ReportArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        return null;
    }

    @Override
    public final int getActionId()
    {
        return R.id.toReport;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other)
        {
            if (!(other instanceof ToReportAction2))
                return false;
            other = (ToReportAction2)other;
            // reportArgs must be non-null, because equals and hashCode call methods on it and the
            // constructor does not check for null.
            if (!reportArgs.equals(((ToReportAction2) (other)).reportArgs))
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return reportArgs.hashCode();
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("ToReport(reportArgs=")).append(reportArgs).append(")").toString();
    }

    public ToReportAction2(ReportArgs reportargs)
    {
        reportArgs = reportargs;
    }

    public final ReportArgs reportArgs;
}
