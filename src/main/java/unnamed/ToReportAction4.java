/*
 * Navigation action to the report screen that carries ReportArgs. toBundle stores the arguments
 * under "reportArgs", and getActionId names R.id.toReport as the destination. Equality and hashing
 * delegate entirely to reportArgs.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs;

import java.io.Serializable;

public final class ToReportAction4 implements PromoActionSource {
    public final ReportArgs reportArgs;

    public ToReportAction4(ReportArgs reportArgs) {
        this.reportArgs = reportArgs;
    }

    @Override
    public Bundle toBundle() {
        Bundle result = new Bundle();
        // The choice is made on the ReportArgs class, not the instance; Parcelable wins when the
        // class implements both interfaces.
        if (Parcelable.class.isAssignableFrom(ReportArgs.class)) {
            result.putParcelable("reportArgs", (Parcelable) this.reportArgs);
        } else if (Serializable.class.isAssignableFrom(ReportArgs.class)) {
            result.putSerializable("reportArgs", (Serializable) this.reportArgs);
        } else {
            // Reached only when ReportArgs implements neither interface; null is returned only if
            // ThrowHelper.unsupportedOperation returns normally.
            ThrowHelper.unsupportedOperation(ReportArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }

        return result;
    }

    @Override
    public int getActionId() {
        return R.id.toReport;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ToReportAction4) {
                ToReportAction4 it = (ToReportAction4) other;
                // reportArgs must be non-null here, because equals is called on it directly.
                if (this.reportArgs.equals(it.reportArgs)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Hashing only reportArgs keeps equal actions with equal hashes, matching equals.
        return this.reportArgs.hashCode();
    }

    @Override
    public String toString() {
        return "ToReport(reportArgs=" + this.reportArgs + ")";
    }
}
