/*
 * Navigation action source for the text-to-image destination. It holds one TtiTypeNavArg, writes
 * it into a Bundle together with a chatId that is fixed at -1, and reports the navigation action
 * resource that the bundle is used with.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg;

import java.io.Serializable;

public final class ActionToTextToImage implements PromoActionSource {
  public final TtiTypeNavArg ttiType;

  public ActionToTextToImage(TtiTypeNavArg ttiType) {
    this.ttiType = ttiType;
  }

  @Override
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Picks the Bundle putter by which interface TtiTypeNavArg implements, checking Parcelable
    // first. If it implements neither, no ttiType entry is written.
    if (Parcelable.class.isAssignableFrom(TtiTypeNavArg.class)) {
      __result.putParcelable("ttiType", (Parcelable) (Object) this.ttiType);
    } else if (Serializable.class.isAssignableFrom(TtiTypeNavArg.class)) {
      __result.putSerializable("ttiType", (Serializable) this.ttiType);
    }
    __result.putLong("chatId", -1L);
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_to_text_to_image;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o instanceof ActionToTextToImage) {
      ActionToTextToImage other = (ActionToTextToImage) o;
      // Compares ttiType by reference. chatId is a constant, so it needs no comparison.
      if (this.ttiType == other.ttiType   ) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    int _result = (int) (ttiType.hashCode() );
    // Mixes in the constant chatId with the usual 31 multiplier, matching the -1 that toBundle and
    // toString use.
    _result = 31 * _result + Long.hashCode(-1L);
    return _result;
  }

  @Override
  public String toString() {
    return "ActionToTextToImage(" + "ttiType=" + ttiType + ", " + "chatId=" + -1L +")";
  }
}
