/*
 * Describes the navigation from the text-to-image screen to the image details screen, carrying one
 * ImageDetailsData. Navigation reads getActionId for the destination and toBundle for the
 * arguments, where the data sits under the key "imageDetailsData". equals, hashCode and toString
 * all go by that one value, so two actions with equal data compare equal.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsData;

import java.io.Serializable;

/**
 * Navigation action from text-to-image to the image details screen.
 */
public final class ActionTextToImageDetailsDirections implements PromoActionSource {

  public final ImageDetailsData details;

  public ActionTextToImageDetailsDirections(final ImageDetailsData imageDetailsData) {
    this.details = imageDetailsData;
  }

  @Override
  public final Bundle toBundle() {
    final Bundle bundle = new Bundle();
    // The check looks at the declared class, not at the instance, so every call takes the same
    // branch. Parcelable is tried first, so a class that implements both is stored as a
    // Parcelable.
    if (Parcelable.class.isAssignableFrom(ImageDetailsData.class)) {
      final Parcelable typedValue = (Parcelable) (Object) details;
      bundle.putParcelable("imageDetailsData", typedValue);
    } else if (Serializable.class.isAssignableFrom(ImageDetailsData.class)) {
      final Serializable serializableValue = details;
      bundle.putSerializable("imageDetailsData",
        serializableValue);
    } else {
      ResultDispatcher.throwUnsupported(
        ImageDetailsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      return null;
    }
    return bundle;
  }

  @Override
  public final int getActionId() {
    return R.id.action_textToImage_to_imageDetailsScreen;
  }

  @Override
  public final boolean equals(final Object object) {
    if (this != object) {
      if (object instanceof ActionTextToImageDetailsDirections) {
        final ActionTextToImageDetailsDirections value = (ActionTextToImageDetailsDirections) object;
        return this.details.equals(value.details);
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.details.hashCode();
  }

  @Override
  public final String toString() {
    return "ActionTextToImageToImageDetailsScreen(imageDetailsData=" + this.details
      + ")";
  }
}
