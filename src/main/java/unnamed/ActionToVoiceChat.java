/*
 * Supplies the action id and argument bundle for reaching voice chat, and toBundle always stores
 * null under the "args" key. Instances carry no state, so equals treats every ActionToVoiceChat as
 * equal and hashCode returns the constant 0 to match.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.model.VoiceChatArgs;

import java.io.Serializable;

public final class ActionToVoiceChat implements PromoActionSource {

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Tests the declared class rather than a value and picks the typed put that fits
        // VoiceChatArgs; if that class is neither Parcelable nor Serializable, the bundle stays
        // empty.
        if (Parcelable.class.isAssignableFrom(VoiceChatArgs.class)) {
            bundle.putParcelable("args", null);
        } else if (Serializable.class.isAssignableFrom(VoiceChatArgs.class)) {
            bundle.putSerializable("args", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_voice_chat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ActionToVoiceChat;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ActionToVoiceChat(args=" + null + ")";
    }
}
