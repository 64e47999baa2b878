/*
 * Describes one navigation action to the voice-to-voice promo destination, carrying a single lock
 * flag. getActionId gives the target id and toBundle gives its arguments. Equality, hashing and
 * toString depend only on that flag, because the voice arguments are always null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.model.VoiceChatArgs;

import java.io.Serializable;

public final class ActionToPromoVoiceToVoice implements PromoActionSource {
    public final boolean lockedForFreeUser;

    public ActionToPromoVoiceToVoice(boolean z) {
        this.lockedForFreeUser = z;
    }

    @Override
    public final Bundle toBundle() {
        return getArguments();
    }

    /**
     * Builds a new Bundle on every call. The voiceArgs key is always given null. The type check
     * only picks putParcelable or putSerializable, and if VoiceChatArgs were neither, the key
     * would be left out of the Bundle.
     */
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLockedForFreeUser", this.lockedForFreeUser);
        if (Parcelable.class.isAssignableFrom(VoiceChatArgs.class)) {
            bundle.putParcelable("voiceArgs", null);
        } else if (Serializable.class.isAssignableFrom(VoiceChatArgs.class)) {
            bundle.putSerializable("voiceArgs", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_promo_voice_to_voice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActionToPromoVoiceToVoice) && this.lockedForFreeUser == ((ActionToPromoVoiceToVoice) obj).lockedForFreeUser;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the flag's hash times 31. For example, true gives 1231 * 31 = 38161 and
        // false gives 1237 * 31 = 38347.
        return Boolean.hashCode(this.lockedForFreeUser) * 31;
    }

    @Override
    public final String toString() {
        return "ActionToPromoVoiceToVoice(isLockedForFreeUser=" + this.lockedForFreeUser + ", voiceArgs=null)";
    }
}
