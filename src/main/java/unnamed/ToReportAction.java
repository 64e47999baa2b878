/*
 * Action identified by R.id.toReport that packs its ReportArgs into a Bundle under the key
 * "reportArgs"; equality, hash and string form depend only on those arguments.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs;

import java.io.Serializable;

public final class ToReportAction implements PromoActionSource {
   public final ReportArgs reportArgs;

   public ToReportAction(ReportArgs reportArgs) {
      this.reportArgs = reportArgs;
   }

   @Override
   public int getActionId() {
      return R.id.toReport;
   }

   @Override
   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      // The check is made on the ReportArgs class, not the instance, so every call takes the same
      // branch; Parcelable wins over Serializable.
      if (Parcelable.class.isAssignableFrom(ReportArgs.class)) {
         bundle.putParcelable("reportArgs", (Parcelable) (Object) this.reportArgs);
      } else {
         // A type with neither interface makes toBundle report the problem through
         // Failures.unsupported and return null instead of a Bundle.
         if (!Serializable.class.isAssignableFrom(ReportArgs.class)) {
            StringBuilder message = new StringBuilder();
            message.append(ReportArgs.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            Failures.unsupported(message.toString());
            return null;
         }

         bundle.putSerializable("reportArgs", (Serializable)this.reportArgs);
      }

      return bundle;
   }

   @Override
   public boolean equals(Object o) {
      boolean result;
      if (this != o) {
         // Compares reportArgs with its own equals, matching hashCode below.
         if (o instanceof ToReportAction && this.reportArgs.equals(((ToReportAction)o).reportArgs)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.reportArgs.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ToReport(reportArgs=");
      builder.append(this.reportArgs);
      builder.append(')');
      return builder.toString();
   }
}
