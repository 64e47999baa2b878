/*
 * Navigation action to the banner fragment carrying a BannerFromUi argument. Its bundle also
 * carries destinationSuccess and destinationFailure, both fixed at 0. Equality and hashing depend
 * only on from, compared by reference.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ToBannerFbFragmentAction4 implements PromoActionSource {
   public final BannerFromUi from;

   public ToBannerFbFragmentAction4(BannerFromUi from) {
      this.from = from;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ToBannerFbFragmentAction4) {
            ToBannerFbFragmentAction4 action = (ToBannerFbFragmentAction4)other;
            // Compares from by identity, so two actions are equal only if they hold the same
            // instance.
            if(this.from == action.from) {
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
      return R.id.toBannerFbFragment;
   }

   @Override
   public final int hashCode() {
      // Reduces to 961 times from.hashCode(), since Integer.hashCode(0) is 0; for example, a from
      // hash of 2 gives 1922.
      return Integer.hashCode(0) + (0 + this.from.hashCode() * 31) * 31;
   }

   @Override
   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      // The choice between a parcelable and a serializable value is made from the declared class,
      // not the runtime object.
      if(Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
         bundle.putParcelable("from", (Parcelable)(Object)this.from);
      } else {
         if(!Serializable.class.isAssignableFrom(BannerFromUi.class)) {
            // A class that is neither Parcelable nor Serializable cannot be stored in the bundle,
            // so this throws instead.
            throw new UnsupportedOperationException(BannerFromUi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         bundle.putSerializable("from", this.from);
      }

      // Both destination arguments are always written as 0.
      bundle.putInt("destinationSuccess", 0);
      bundle.putInt("destinationFailure", 0);
      return bundle;
   }

   @Override
   public final String toString() {
      return "ToBannerFbFragment(from=" + this.from + ", destinationSuccess=0, destinationFailure=0)";
   }
}
