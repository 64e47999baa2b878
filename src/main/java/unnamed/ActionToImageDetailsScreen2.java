/*
 * Packages an ImageDetailsData value as the single argument of the navigation action identified by
 * R.id.actionToImageDetailsScreen. getArguments places that value in a Bundle under
 * "imageDetailsData". equals and hashCode both delegate to the value, so two directions are equal
 * exactly when their data are equal.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsData;

import java.io.Serializable;

public final class ActionToImageDetailsScreen2 implements NavDirections {
   public final ImageDetailsData imageDetailsData;

   public ActionToImageDetailsScreen2(ImageDetailsData imageDetailsData) {
      this.imageDetailsData = imageDetailsData;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ActionToImageDetailsScreen2) ? false : this.imageDetailsData.equals(((ActionToImageDetailsScreen2)other).imageDetailsData);
      }
   }

   @Override
   public int getActionId() {
      return R.id.actionToImageDetailsScreen;
   }

   @Override
   public int hashCode() {
      return this.imageDetailsData.hashCode();
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The branch is chosen from the declared class, not the instance. The value goes in as a
      // Parcelable when the class implements that interface, and otherwise as a Serializable.
      if (Parcelable.class.isAssignableFrom(ImageDetailsData.class)) {
         bundle.putParcelable("imageDetailsData", (Parcelable) (Object) this.imageDetailsData);
      } else {
         if (!Serializable.class.isAssignableFrom(ImageDetailsData.class)) {
            // If the class is neither, the message is handed to throwUnsupported and null is
            // returned in place of a Bundle.
            ResultDispatcher.throwUnsupported(ImageDetailsData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
         }

         bundle.putSerializable("imageDetailsData", this.imageDetailsData);
      }

      return bundle;
   }

   @Override
   public String toString() {
      return "ActionToImageDetailsScreen(imageDetailsData=" + this.imageDetailsData + ")";
   }
}
