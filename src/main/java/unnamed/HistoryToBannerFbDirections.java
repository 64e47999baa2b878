/*
 * Describes one navigation action that carries a BannerFromUi value. getActionId returns the
 * resource id of that action. getArguments packs the value into a Bundle together with two fixed
 * zero entries. equals, hashCode and toString are built from the single from field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class HistoryToBannerFbDirections implements NavDirections {
   public final BannerFromUi from;

   public HistoryToBannerFbDirections(BannerFromUi from) {
      this.from = from;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other instanceof HistoryToBannerFbDirections) {
            HistoryToBannerFbDirections directions = (HistoryToBannerFbDirections)other;
            // Compares the two from values by reference, not with equals.
            if(this.from == directions.from) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int getActionId() {
      return R.id.historyFragmentToBannerFbFragment;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Picks how to store the value by checking its declared type. Parcelable is tried first,
      // then Serializable.
      if(Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
         bundle.putParcelable("from", (Parcelable)(Object)this.from);
      } else if(Serializable.class.isAssignableFrom(BannerFromUi.class)) {
         bundle.putSerializable("from", this.from);
      } else {
         // When neither interface applies, the error is logged and no Bundle is returned.
         ErrorLogger.logError(BannerFromUi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         return null;
      }

      // Both destination values are always 0, matching the text that toString prints.
      bundle.putInt("destinationSuccess", 0);
      bundle.putInt("destinationFailure", 0);
      return bundle;
   }

   @Override
   public int hashCode() {
      // Dereferences from, so a null value throws here, even though equals accepts it.
      return Integer.hashCode(0) + BuilderUtilsKt.combineIntHash(0, this.from.hashCode() * 31, 31);
   }

   @Override
   public String toString() {
      return CommonUtils.concatBanner("HistoryFragmentToBannerFbFragment(from=", this.from, ", destinationSuccess=0, destinationFailure=0)");
   }
}
