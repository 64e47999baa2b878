/*
 * Navigation arguments for the negative feedback dialog, carrying one FeedbackData that fromBundle
 * reads from a Bundle; equality, hash and string form all come from that one value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.FeedbackData;

import java.io.Serializable;

public final class NegativeFeedbackDialogArgs implements NavArgs2 {
   public final FeedbackData data;

   public NegativeFeedbackDialogArgs(FeedbackData data) {
      this.data = data;
   }

   public static final NegativeFeedbackDialogArgs fromBundle(Bundle bundle) {
      // Each failure path passes a message to a helper and then returns null: missing key, a type
      // that is neither Parcelable nor Serializable, or a null value.
      if (BundleUtils.bundleContainsKey(bundle, NegativeFeedbackDialogArgs.class, "data")) {
         // Checks the class itself, so it gives the same answer on every call whatever the bundle
         // holds.
         if (!Parcelable.class.isAssignableFrom(FeedbackData.class) && !Serializable.class.isAssignableFrom(FeedbackData.class)) {
            Failures.unsupported(FeedbackData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
         }

         FeedbackData data = (FeedbackData)bundle.get("data");
         if (data != null) {
            return new NegativeFeedbackDialogArgs(data);
         }

         CoroutineErrors.illegalArgument("Argument \"data\" is marked as non-null but was passed a null value.");
         return null;
      }

      CoroutineErrors.illegalArgument("Required argument \"data\" is missing and does not have an android:defaultValue");
      return null;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NegativeFeedbackDialogArgs) {
            NegativeFeedbackDialogArgs args = (NegativeFeedbackDialogArgs)other;
            if (this.data.equals(args.data)) {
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
      // Needs non-null data, which fromBundle ensures but the constructor does not check.
      return this.data.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NegativeFeedbackDialogFragmentArgs(data=");
      builder.append(this.data);
      builder.append(")");
      return builder.toString();
   }
}
