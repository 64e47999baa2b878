/*
 * Describes one fixed navigation action, giving its action id and its argument Bundle. Instances
 * hold no fields, so equals treats every instance of the class as equal and hashCode returns the
 * constant 0 to match.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.model.VoiceChatArgs;

import java.io.Serializable;

public final class ActionAiToolsSeeAllToVoiceChat implements PromoActionSource {

    @Override
    public final int getActionId() {
        return R.id.action_ai_tools_see_all_to_voice_chat;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The "args" value is always null. The check only picks which put method stores it. If
        // VoiceChatArgs is neither Parcelable nor Serializable, the Bundle is returned empty.
        if (Parcelable.class.isAssignableFrom(VoiceChatArgs.class)) {
            bundle.putParcelable("args", null);
        } else if (Serializable.class.isAssignableFrom(VoiceChatArgs.class)) {
            bundle.putSerializable("args", null);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ActionAiToolsSeeAllToVoiceChat);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ActionAiToolsSeeAllToVoiceChat(args=null)";
    }
}
