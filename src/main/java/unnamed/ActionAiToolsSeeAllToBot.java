/*
 * Describes one navigation action, identified by R.id.action_ai_tools_see_all_to_bot, whose only
 * state is a non-null ChatBotType. toBundle turns that state into an argument Bundle under the key
 * "chatBotType" and adds a "cmsModelId" key that is always null. equals, hashCode and toString all
 * depend on chatBotType alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType;

import java.io.Serializable;
import java.util.Objects;

public final class ActionAiToolsSeeAllToBot implements PromoActionSource {
    public final ChatBotType chatBotType;

    public ActionAiToolsSeeAllToBot(final ChatBotType chatBotType) {
        // Rejecting null here lets toBundle, equals and hashCode use the field without further
        // checks. A null argument fails with NullPointerException at construction.
        Objects.requireNonNull(chatBotType);
        this.chatBotType = chatBotType;
    }


    @Override
    public final Bundle toBundle() {
        final Bundle bundle = new Bundle();
        // The branch is chosen from the ChatBotType class, not from the value, so every call takes
        // the same path. An enum that is not Parcelable lands in the Serializable branch, because
        // every Java enum is Serializable.
        if (Parcelable.class.isAssignableFrom(ChatBotType.class)) {
            Objects.requireNonNull(this.chatBotType);
            bundle.putParcelable("chatBotType", (Parcelable) (Object) this.chatBotType);
        } else if (Serializable.class.isAssignableFrom(ChatBotType.class)) {
            Objects.requireNonNull(this.chatBotType);
            bundle.putSerializable("chatBotType", this.chatBotType);
        } else {
            // Reached only when the type is neither Parcelable nor Serializable; the null return
            // follows the throwing call.
            ResultDispatcher.throwUnsupported(ChatBotType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        }

        // The key is written even though its value is null, so a reader finds "cmsModelId" present
        // with a null value rather than missing.
        bundle.putString("cmsModelId", null);
        return bundle;
    }


    @Override
    public final int getActionId() {
        return R.id.action_ai_tools_see_all_to_bot;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionAiToolsSeeAllToBot)) {
            return false;
        }
        ActionAiToolsSeeAllToBot actionAiToolsSeeAllToBot = (ActionAiToolsSeeAllToBot) o;
        // Compares by reference, so two actions are equal only when they hold the very same
        // ChatBotType instance.
        return this.chatBotType == actionAiToolsSeeAllToBot.chatBotType;
    }

    @Override
    public final int hashCode() {
        // Only chatBotType feeds the hash, which keeps it consistent with equals.
        return this.chatBotType.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ActionAiToolsSeeAllToBot(chatBotType=" + this.chatBotType + ", cmsModelId=null)";
    }
}
