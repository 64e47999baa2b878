/*
 * Describes a navigation action whose argument Bundle carries the isLockedForFreeUser flag and a
 * voiceArgs entry that is always null. Only the flag is stored, so equality and hashing depend on
 * it alone, and toString prints voiceArgs as a constant null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.model.VoiceChatArgs;

import java.io.Serializable;

public final class ActionAiToolsSeeAllToPromoVoiceToVoice implements NavDirections {
  public final boolean isLockedForFreeUser;

  public ActionAiToolsSeeAllToPromoVoiceToVoice(boolean isLockedForFreeUser) {
    this.isLockedForFreeUser = isLockedForFreeUser;
  }

  @Override
  public int getActionId() {
    return R.id.action_ai_tools_see_all_to_promo_voice_to_voice;
  }

  @Override
  @SuppressWarnings("Cast")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    __outBundle.putBoolean("isLockedForFreeUser", this.isLockedForFreeUser);
    // The null voiceArgs is stored as a Parcelable or a Serializable, depending on which interface
    // VoiceChatArgs implements. If it implements neither, the key is left out and no exception is
    // thrown.
    if (Parcelable.class.isAssignableFrom(VoiceChatArgs.class)) {
      __outBundle.putParcelable("voiceArgs", null);
    } else if (Serializable.class.isAssignableFrom(VoiceChatArgs.class)) {
      __outBundle.putSerializable("voiceArgs", (Serializable) null);
    }
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionAiToolsSeeAllToPromoVoiceToVoice that = (ActionAiToolsSeeAllToPromoVoiceToVoice) object;
    if (isLockedForFreeUser != that.isLockedForFreeUser) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, and the 31*h+0 step for voiceArgs
    // turns these into 38161 and 38347.
    int _hashCode = Boolean.hashCode(isLockedForFreeUser);
    _hashCode = 31 * _hashCode + (0);
    return _hashCode;
  }

  @Override
  public String toString() {
    return "ActionAiToolsSeeAllToPromoVoiceToVoice("
        + "isLockedForFreeUser=" + isLockedForFreeUser
        + ", voiceArgs=" + null
        + ")";
  }
}
