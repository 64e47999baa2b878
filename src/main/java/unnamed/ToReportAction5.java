/*
 * Navigation action to R.id.toReport that carries a ReportArgs value. toBundle stores the value
 * under the key reportArgs, and equality, hash and text all follow that value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs;

import java.io.Serializable;

public final class ToReportAction5 implements PromoActionSource {
    public final ReportArgs reportArgs;

    public ToReportAction5(ReportArgs reportArgs) {
        this.reportArgs = reportArgs;
    }

    @Override
    public int getActionId() {
        return R.id.toReport;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable, so a type implementing both is stored as
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(ReportArgs.class)) {
            bundle.putParcelable("reportArgs", (Parcelable) this.reportArgs);
        } else if (Serializable.class.isAssignableFrom(ReportArgs.class)) {
            bundle.putSerializable("reportArgs", (Serializable) this.reportArgs);
        } else {
            // When ReportArgs is neither, throwUnsupported is called with a message naming the
            // class, and null is returned should that call come back.
            ResultDispatcher.throwUnsupported(ReportArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // The hash comes straight from reportArgs and matches equals, so equal actions share a
        // hash.
        return this.reportArgs.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ToReportAction5) && this.reportArgs.equals(((ToReportAction5) obj).reportArgs)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "ToReport(reportArgs=" + this.reportArgs + ")";
    }
}
