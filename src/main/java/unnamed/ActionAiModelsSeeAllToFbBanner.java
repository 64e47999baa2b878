/*
 * Describes one navigation action as a resource id plus an argument Bundle holding a BannerFromUi
 * under the key "from" and two integer destination entries fixed at 0. The Bundle is rebuilt on
 * each getArguments call, and hashCode and toString also account for the two constant zeros.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ActionAiModelsSeeAllToFbBanner implements NavDirections {
  public final BannerFromUi from;

  public ActionAiModelsSeeAllToFbBanner(BannerFromUi from) {
    this.from = from;
  }

  @Override
  public int getActionId() {
    return R.id.action_ai_models_see_all_to_fb_banner;
  }

  @Override
  @SuppressWarnings("Cast")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // The check is on the declared class, not on this.from: the Parcelable branch is tried first,
    // then Serializable, and a type implementing neither makes every call throw.
    if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
      __outBundle.putParcelable("from", (Parcelable) (Object) this.from);
    } else if (Serializable.class.isAssignableFrom(BannerFromUi.class)) {
      __outBundle.putSerializable("from", (Serializable) this.from);
    } else {
      throw new UnsupportedOperationException(BannerFromUi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    // Neither destination entry has a field or constructor parameter, so both are always written
    // as 0.
    __outBundle.putInt("destinationSuccess", 0);
    __outBundle.putInt("destinationFailure", 0);
    return __outBundle;
  }

  @Override
  @SuppressWarnings("Cast")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionAiModelsSeeAllToFbBanner that = (ActionAiModelsSeeAllToFbBanner) object;
    if (from != that.from) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each 31*h+0 step folds in one constant zero, so the result is from.hashCode() times 961; for
    // example, a hash of 2 gives 1922.
    int _h = from.hashCode();
    _h = 31 * _h + ((int) 0);
    _h = 31 * _h + ((int) 0);
    return _h;
  }

  @Override
  public String toString() {
    return
    "ActionAiModelsSeeAllToFbBanner("
        + "from=" + from
        + ", destinationSuccess=0"
        + ", destinationFailure=0"
        + ")";
  }
}
