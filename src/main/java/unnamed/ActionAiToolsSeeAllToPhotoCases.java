/*
 * Fixed navigation action that reports one action id and builds its argument Bundle, always with a
 * null type, the screen source EXPLORE_DISCOVER_CARD and a null contentDataNavArg. Instances carry
 * no state, so equality is by type alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg;

import java.io.Serializable;

public final class ActionAiToolsSeeAllToPhotoCases implements PromoActionSource {

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("type", null);
        bundle.putString("screenFrom", "EXPLORE_DISCOVER_CARD");
        // The key goes through the Parcelable or Serializable setter, depending on which interface
        // ContentDataNavArg implements; if it implements neither, the key is not added at all.
        if (Parcelable.class.isAssignableFrom(ContentDataNavArg.class)) {
            bundle.putParcelable("contentDataNavArg", null);
        } else if (Serializable.class.isAssignableFrom(ContentDataNavArg.class)) {
            bundle.putSerializable("contentDataNavArg", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_ai_tools_see_all_to_photo_cases;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ActionAiToolsSeeAllToPhotoCases;
    }

    @Override
    public final int hashCode() {
        return -307283354 * 31;
    }

    @Override
    public final String toString() {
        return "ActionAiToolsSeeAllToPhotoCases(screenFrom=EXPLORE_DISCOVER_CARD, type=null, contentDataNavArg=null)";
    }
}
