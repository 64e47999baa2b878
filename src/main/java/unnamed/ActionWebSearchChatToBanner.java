/*
 * Navigation action that sends a BannerFromUi value to the banner destination. getActionId gives
 * the target id, and toBundle packs the arguments under the keys "from", "destinationSuccess" and
 * "destinationFailure". Both destination ids are fixed at 0, so equality, hashing and the string
 * form depend only on from.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ActionWebSearchChatToBanner implements PromoActionSource {
   public final BannerFromUi from;

   public ActionWebSearchChatToBanner(BannerFromUi from) {
      super();
      this.from = from;
   }

   @Override
public Bundle toBundle() {
      Bundle bundle = new Bundle();
      // A Bundle can only hold Parcelable or Serializable values, so the type is checked and
      // Parcelable is tried first.
      if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
         bundle.putParcelable("from", (Parcelable)(Object)this.from);
      } else {
         // Java enums implement Serializable, so an enum passes this check, which is why the
         // message names Enum as a third accepted form.
         if (!Serializable.class.isAssignableFrom(BannerFromUi.class)) {
            throw new UnsupportedOperationException(BannerFromUi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         bundle.putSerializable("from", (Serializable)this.from);
      }

      // Both destination ids are fixed at 0 for this action, but they are still written so the
      // bundle carries all three keys.
      bundle.putInt("destinationSuccess", 0);
      bundle.putInt("destinationFailure", 0);
      return bundle;
   }

   @Override
public int getActionId() {
      return R.id.action_to_banner;
   }

   @Override
public boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         return true;
      } else {
         label31: {
            if (other instanceof ActionWebSearchChatToBanner) {
               ActionWebSearchChatToBanner action = (ActionWebSearchChatToBanner)other;
               // from is compared by reference rather than with equals, so two actions are equal
               // only when they hold the same BannerFromUi instance.
               if (this.from == action.from) {
                  break label31;
               }
            }

            return result;
         }

         result = true;
         return result;
      }
   }

   @Override
public int hashCode() {
      // This follows a three-field hash of from and then the two zero ids, multiplying by 31 at
      // each step. The first zero adds nothing, and the second adds Integer.hashCode(0), which is
      // 0.
      int hash = (this.from.hashCode() * 31) * 31;
      return Integer.hashCode(0) + hash;
   }

   @Override
public String toString() {
      return "ActionToBanner(from=" + this.from + ", destinationSuccess=0, destinationFailure=0)";
   }
}
