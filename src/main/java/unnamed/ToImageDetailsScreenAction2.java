/*
 * Navigation action to the image details screen carrying one ImageDetailsData argument. Equality
 * and hashing delegate to that data. The bundle stores it as Parcelable or Serializable depending
 * on its declared class.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsData;

import java.io.Serializable;

public final class ToImageDetailsScreenAction2 implements NavDirections {
   public final ImageDetailsData imageDetailsData;


   public ToImageDetailsScreenAction2(ImageDetailsData imageDetailsData) {
      this.imageDetailsData = imageDetailsData;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ToImageDetailsScreenAction2) {
            ToImageDetailsScreenAction2 action = (ToImageDetailsScreenAction2)other;
            // Compares by the data's own equals; a null imageDetailsData would throw a
            // NullPointerException here.
            if(this.imageDetailsData.equals(action.imageDetailsData)) {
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
      return R.id.historyChatFragmentToImageDetailsScreen;
   }

   @Override
   public final int hashCode() {
      // Uses the data's hash directly, consistent with equals above.
      return this.imageDetailsData.hashCode();
   }

   @Override
   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      // The branch is decided from the declared class ImageDetailsData, not from the runtime
      // object.
      if(Parcelable.class.isAssignableFrom(ImageDetailsData.class)) {
         bundle.putParcelable("imageDetailsData", (Parcelable)(Object)this.imageDetailsData);
      } else {
         if(!Serializable.class.isAssignableFrom(ImageDetailsData.class)) {
            // A class that is neither Parcelable nor Serializable cannot be stored in the bundle;
            // the null return is reached only if throwUnsupported returns.
            ResultDispatcher.throwUnsupported(ImageDetailsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
         }

         bundle.putSerializable("imageDetailsData", (Serializable)(Object)this.imageDetailsData);
      }

      return bundle;
   }

   @Override
   public final String toString() {
      return "HistoryChatFragmentToImageDetailsScreen(imageDetailsData=" + this.imageDetailsData + ")";
   }
}
