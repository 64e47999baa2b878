/*
 * A navigation action to the voice promo screen carrying only isLockedForFreeUser. voiceArgs is
 * always null, so equality, hashing and toString follow from that one flag.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.model.VoiceChatArgs;

import java.io.Serializable;

public final class ToVoicePromoFragmentAction implements PromoActionSource {
    public final boolean isLockedForFreeUser;

    public ToVoicePromoFragmentAction(boolean z) {
        this.isLockedForFreeUser = z;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLockedForFreeUser", this.isLockedForFreeUser);
        // The null voiceArgs goes in with putParcelable when VoiceChatArgs implements Parcelable,
        // and otherwise with putSerializable when it is Serializable; if it is neither, the key is
        // not added.
        if (Parcelable.class.isAssignableFrom(VoiceChatArgs.class)) {
            bundle.putParcelable("voiceArgs", null);
        } else if (Serializable.class.isAssignableFrom(VoiceChatArgs.class)) {
            bundle.putSerializable("voiceArgs", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toVoicePromoFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToVoicePromoFragmentAction)) {
            return false;
        }
        return this.isLockedForFreeUser == ((ToVoicePromoFragmentAction) obj).isLockedForFreeUser;
    }

    public final int hashCode() {
        // The null voiceArgs term adds 0, so true gives 1231 × 31 = 38161 and false gives 1237 ×
        // 31 = 38347.
        return Boolean.hashCode(this.isLockedForFreeUser) * 31;
    }

    public final String toString() {
        return ViewUtils.concatWithBoolean("ToVoicePromoFragment(isLockedForFreeUser=", ", voiceArgs=null)", this.isLockedForFreeUser);
    }
}
