/*
 * A navigation action to the report screen that passes one ReportArgs value in a Bundle under the
 * key reportArgs. Its equality, hash and text form all come from that value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs;

import java.io.Serializable;

public final class ToReportAction3 implements PromoActionSource {
    public final ReportArgs reportArgs;

    public ToReportAction3(ReportArgs reportArgs) {
        this.reportArgs = reportArgs;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The check is on the ReportArgs type, not the instance. Parcelable is preferred,
        // Serializable is the fallback, and any other type throws through the helper.
        if (Parcelable.class.isAssignableFrom(ReportArgs.class)) {
            bundle.putParcelable("reportArgs", (Parcelable) this.reportArgs);
            return bundle;
        }
        if (Serializable.class.isAssignableFrom(ReportArgs.class)) {
            bundle.putSerializable("reportArgs", this.reportArgs);
            return bundle;
        }
        ResultDispatcher.throwUnsupported(ReportArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        return null;
    }

    @Override
    public final int getActionId() {
        // The fixed action id that navigation uses.
        return R.id.toReport;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality uses ReportArgs.equals, so reportArgs must be non-null for equals and
            // hashCode.
            return (obj instanceof ToReportAction3) && this.reportArgs.equals(((ToReportAction3) obj).reportArgs);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reportArgs.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as ToReport rather than the class name.
        return "ToReport(reportArgs=" + this.reportArgs + ")";
    }
}
