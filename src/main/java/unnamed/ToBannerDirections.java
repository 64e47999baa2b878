/*
 * Navigation action to the toBanner destination that carries one BannerFromUi argument. toBundle
 * stores it under the key from, as a Parcelable when the type is one and as a Serializable
 * otherwise, and adds destinationSuccess and destinationFailure as 0. toString reports the same
 * three values. equals compares from with ==.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ToBannerDirections implements PromoActionSource {
   public final BannerFromUi from;

   public ToBannerDirections(BannerFromUi from) {
      this.from = from;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         result = false;
         if (other instanceof ToBannerDirections) {
            ToBannerDirections directions = (ToBannerDirections)other;
            if (this.from == directions.from) {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public final int getActionId() {
      return R.id.toBanner;
   }

   @Override
   public final int hashCode() {
      // Only from varies the hash. Equal actions hold the same from instance and so produce the
      // same hash.
      return Integer.hashCode(0) + BuilderUtilsKt.combineIntHash(0, this.from.hashCode() * 31, 31);
   }

   @Override
   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      // The check is on the declared class: a type that is neither Parcelable nor Serializable
      // goes to throwUnsupported, and the method returns null.
      if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
         bundle.putParcelable("from", (Parcelable)(Object)this.from);
      } else {
         if (!Serializable.class.isAssignableFrom(BannerFromUi.class)) {
            ResultDispatcher.throwUnsupported(BannerFromUi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
         }

         bundle.putSerializable("from", this.from);
      }

      bundle.putInt("destinationSuccess", 0);
      bundle.putInt("destinationFailure", 0);
      return bundle;
   }

   @Override
   public final String toString() {
      return CommonUtils.concatBanner("ToBanner(from=", this.from, ", destinationSuccess=0, destinationFailure=0)");
   }
}
