/*
 * Builds the argument bundle for the navigation action action_ai_tools_see_all_to_text_to_image,
 * carrying the chosen ttiType and a chat id fixed at -1. equals, hashCode and toString treat the
 * chat id as a constant, so only ttiType tells two actions apart.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg;

import java.io.Serializable;

public final class ActionAiToolsSeeAllToTextToImage implements PromoActionSource {
    public final TtiTypeNavArg ttiType;

    public ActionAiToolsSeeAllToTextToImage(TtiTypeNavArg ttiType) {
        this.ttiType = ttiType;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The check on the class decides how ttiType is stored: as Parcelable if the class
        // implements it, else as Serializable; if neither holds, the key is left out of the
        // bundle.
        if(Parcelable.class.isAssignableFrom(TtiTypeNavArg.class)) {
            Object value = this.ttiType;
            bundle.putParcelable("ttiType", ((Parcelable)value));
        }
        else if(Serializable.class.isAssignableFrom(TtiTypeNavArg.class)) {
            bundle.putSerializable("ttiType", this.ttiType);
        }

        // The chat id is always -1 for this action and is never taken from a field.
        bundle.putLong("chatId", -1L);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_ai_tools_see_all_to_text_to_image;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if((other instanceof ActionAiToolsSeeAllToTextToImage)) {
            // ttiType is compared by reference, not with equals; the chat id needs no check
            // because it is always -1.
            if(this.ttiType == ((ActionAiToolsSeeAllToTextToImage)other).ttiType) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Built like a two-field hash, with ttiType multiplied by 31 and the constant chat id as
        // the second field.
        return Long.hashCode(-1L) + this.ttiType.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "ActionAiToolsSeeAllToTextToImage(ttiType=" + this.ttiType + ", chatId=-1)";
    }
}
