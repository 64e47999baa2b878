/*
 * Describes one fixed navigation step: the action id is R.id.action_to_photo_cases and the bundle
 * always carries the same type, the same screen origin and a null content argument. No instance
 * holds any state, so equals, hashCode and toString all give constant results.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg;

import java.io.Serializable;

public final class ActionToPhotoCases3 implements NavDirections {

    public ActionToPhotoCases3() {
    }

    @Override
    public final Bundle getArguments() {
        String str = "type";
        Bundle bundle = new Bundle();
        bundle.putString(str, "RoastPrompt");
        bundle.putString("screenFrom", "PROMPTS");
        // The class check picks the Bundle setter that matches ContentDataNavArg. If the type is
        // neither Parcelable nor Serializable, the key is left out. Either way, readers get null
        // for it.
        if (Parcelable.class.isAssignableFrom(ContentDataNavArg.class)) {
            bundle.putParcelable("contentDataNavArg", null);
        } else if (Serializable.class.isAssignableFrom(ContentDataNavArg.class)) {
            bundle.putSerializable("contentDataNavArg", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_photo_cases;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof ActionToPhotoCases3) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, which treats every instance as
        // equal.
        return (-212955535 - 58743607) * 31;
    }

    @Override
    public final String toString() {
        return "ActionToPhotoCases(screenFrom=PROMPTS, type=RoastPrompt, contentDataNavArg=null)";
    }
}
