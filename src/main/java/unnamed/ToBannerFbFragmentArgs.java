/*
 * Navigation arguments for the action to the banner fragment, carrying a banner source and two
 * destination ids fixed at 0. toBundle stores the source under "from" as Parcelable or
 * Serializable depending on its type. equals, hashCode and toString all use that same source and
 * the fixed values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ToBannerFbFragmentArgs implements PromoActionSource {

  public final BannerFromUi bannerSource;

  public ToBannerFbFragmentArgs(BannerFromUi bannerFromUi) {
    this.bannerSource = bannerFromUi;
  }

  @Override
  public Bundle toBundle() {
    Bundle arguments = new Bundle();
    // The check runs on the class, not the value. If BannerFromUi is neither Parcelable nor
    // Serializable, throwUnsupported is reached and the method returns null.
    if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
      arguments.putParcelable("from", (Parcelable) (Object) this.bannerSource);
    } else if (Serializable.class.isAssignableFrom(BannerFromUi.class)) {
      arguments.putSerializable("from", this.bannerSource);
    } else {
      ResultDispatcher.throwUnsupported(BannerFromUi.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
      return null;
    }
    arguments.putInt("destinationSuccess", 0);
    arguments.putInt("destinationFailure", 0);
    return arguments;
  }

  @Override
  public int getActionId() {
    return R.id.toBannerFbFragment;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ToBannerFbFragmentArgs)) {
      return false;
    }
    ToBannerFbFragmentArgs args = (ToBannerFbFragmentArgs) obj;
    // Sources are compared by reference, so two args are equal only when they hold the same
    // object.
    return this.bannerSource == args.bannerSource
        && 0 == 0
        && 0 == 0;
  }

  @Override
  public int hashCode() {
    int hash = HashCodes.combine(0, this.bannerSource.hashCode() * 31, 31);
    return Integer.hashCode(0) + hash;
  }

  @Override
  public String toString() {
    return CommonUtils.concatBanner("ToBannerFbFragment(from=", this.bannerSource, ", destinationSuccess=0, destinationFailure=0)");
  }
}
