/*
 * A navigation action to R.id.toReport that carries a ReportArgs.Image. toBundle stores the args
 * under the key "reportArgs", as a Parcelable or a Serializable depending on which interface
 * ReportArgs implements. equals and hashCode delegate to the args, so two actions match when their
 * args do.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs;

import java.io.Serializable;

public final class ToReportAction6 implements PromoActionSource {
    public final ReportArgs.Image reportArgs;

    public ToReportAction6(final ReportArgs.Image reportArgs) {
        this.reportArgs = reportArgs;
    }

    @Override
    public final Bundle toBundle() {
        final Bundle bundle = new Bundle();
        // The check is made against the ReportArgs class itself, and Parcelable is tried before
        // Serializable.
        if (Parcelable.class.isAssignableFrom(ReportArgs.class)) {
            bundle.putParcelable("reportArgs", (Parcelable) this.reportArgs);
        } else {
            if (Serializable.class.isAssignableFrom(ReportArgs.class)) {
                bundle.putSerializable("reportArgs", (Serializable) this.reportArgs);
                return bundle;
            }
            // Reached only when ReportArgs implements neither interface; if this call returns, the
            // method returns null.
            ResultDispatcher.throwUnsupported(ReportArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toReport;
    }

    public final boolean equals(final Object o) {
        // reportArgs must be non-null, since equals and hashCode call methods on it.
        return this == o || (o instanceof ToReportAction6 && this.reportArgs.equals(((ToReportAction6) o).reportArgs));
    }

    public final int hashCode() {
        return this.reportArgs.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ToReport(reportArgs=");
        sb.append(this.reportArgs);
        sb.append(')');
        return sb.toString();
    }
}
