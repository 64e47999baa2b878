/*
 * Navigation action to text selection carrying one long messageId, which drives equality, hashing,
 * the bundle and the text form.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ToSelectTextAction4 implements NavDirections {
   public final long messageId;

   public ToSelectTextAction4(long messageId) {
      this.messageId = messageId;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ToSelectTextAction4) {
            ToSelectTextAction4 action = (ToSelectTextAction4)other;
            // Two actions are equal exactly when their message ids match.
            if(this.messageId == action.messageId) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int getActionId() {
      return R.id.toSelectText;
   }

   @Override
   public final int hashCode() {
      // Long.hashCode folds the two 32-bit halves together, so equal ids always hash the same.
      return Long.hashCode(this.messageId);
   }

   @Override
   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      // The id is stored as a long under the key "messageId".
      bundle.putLong("messageId", this.messageId);
      return bundle;
   }

   @Override
   public final String toString() {
      // For id 42, this yields "ToSelectText(messageId=42)".
      return BuilderUtilsKt.concatLongWithStrings(this.messageId, "ToSelectText(messageId=", ")");
   }
}
