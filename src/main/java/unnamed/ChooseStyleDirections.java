/*
 * Navigation action toward the choose-style destination that carries the name of the screen it
 * started from; equality, hashing and toString rest only on that string.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ChooseStyleDirections implements PromoActionSource {
    public final String screenFrom;

    public ChooseStyleDirections(String str) {
        this.screenFrom = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // screenFrom must be non-null, because equals and hashCode call methods on it directly.
        return (obj instanceof ChooseStyleDirections) && this.screenFrom.equals(((ChooseStyleDirections) obj).screenFrom);
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_choose_style;
    }

    @Override
    public final int hashCode() {
        return this.screenFrom.hashCode();
    }

    @Override
    public final String toString() {
        return TextBuilders.concat("ActionToChooseStyle(screenFrom=", this.screenFrom, ")");
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The argument bundle carries the value under the key screenFrom.
        bundle.putString("screenFrom", this.screenFrom);
        return bundle;
    }
}
