package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs;

import java.io.Serializable;

public final class ToReportAction7 implements PromoActionSource {

    public final ReportArgs reportArgs;

    public ToReportAction7(ReportArgs reportArgs) {
        this.reportArgs = reportArgs;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is checked before Serializable. If neither matches, throwUnsupported is
        // called, and null is returned if that call does not throw.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(ReportArgs.class);
        ReportArgs reportArgs = this.reportArgs;
        if (isAssignableFrom) {
            bundle.putParcelable("reportArgs", (Parcelable) reportArgs);
            return bundle;
        } else if (Serializable.class.isAssignableFrom(ReportArgs.class)) {
            bundle.putSerializable("reportArgs", reportArgs);
            return bundle;
        } else {
            ResultDispatcher.throwUnsupported(ReportArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
    }

    @Override
    public final int getActionId() {
        return R.id.toReport;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ToReportAction7) {
                ToReportAction7 other = (ToReportAction7) obj;
                // equals and hashCode both use reportArgs, so a null reportArgs makes them throw a
                // NullPointerException.
                if (this.reportArgs.equals(other.reportArgs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reportArgs.hashCode();
    }

    @Override
    public final String toString() {
        return "ToReport(reportArgs=" + this.reportArgs + ")";
    }
}
