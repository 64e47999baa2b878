/*
 * Describes a navigation action to the banner screen that carries a BannerFromUi value and two
 * destination ids. It exposes them as a Bundle under the keys from, destinationSuccess and
 * destinationFailure, and reports R.id.action_to_bannerFragment as its action id. equals, hashCode
 * and toString work over those three fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class BannerFragmentAction implements PromoActionSource {
  public final BannerFromUi from;
  public final int destinationSuccess;
  public final int destinationFailure;

  public BannerFragmentAction(BannerFromUi from, int destinationSuccess, int destinationFailure) {
    this.from = from;
    this.destinationSuccess = destinationSuccess;
    this.destinationFailure = destinationFailure;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The checks test the declared class, not the instance, so every call takes the same branch;
    // Parcelable wins when a type is both.
    if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
      bundle.putParcelable("from", (Parcelable) (Object) from);
    } else if (Serializable.class.isAssignableFrom(BannerFromUi.class)) {
      bundle.putSerializable("from", (Serializable) from);
    } else {
      // Reached only when BannerFromUi is neither Parcelable nor Serializable, so no partial
      // bundle is ever returned.
      throw new UnsupportedOperationException(BannerFromUi.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }
    bundle.putInt("destinationSuccess", destinationSuccess);
    bundle.putInt("destinationFailure", destinationFailure);
    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_to_bannerFragment;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BannerFragmentAction)) {
      return false;
    }
    BannerFragmentAction bannerFragmentAction = (BannerFragmentAction) obj;
    if (from != bannerFragmentAction.from) {
      return false;
    }
    if (destinationSuccess != bannerFragmentAction.destinationSuccess) {
      return false;
    }
    if (destinationFailure != bannerFragmentAction.destinationFailure) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields with a multiplier of 31: from hash 1, success 2 and failure 3 give
    // (1*31+2)*31+3 = 1026. A null from throws NullPointerException here.
    int hashCode = from.hashCode() * 31;
    int combined = (hashCode + Integer.hashCode(destinationSuccess)) * 31;
    return Integer.hashCode(destinationFailure) + combined;
  }

  @Override
  public String toString() {
    return new StringBuilder("ActionToBannerFragment(from=").append(from)
        .append(", destinationSuccess=").append(destinationSuccess)
        .append(", destinationFailure=").append(destinationFailure).append(")").toString();
  }
}
