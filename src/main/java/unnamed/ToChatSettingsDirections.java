/*
 * Stateless navigation action to chat settings, whose bundle carries the fixed source "super chat
 * settings".
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ToChatSettingsDirections implements PromoActionSource {
    @Override
    public int getActionId() {
        return R.id.toChatSettings;
    }

    @Override
    public boolean equals(Object other) {
        // The class holds no state, so every instance equals every other, and the constant hash
        // keeps hashCode consistent with that.
        return this == other || (other instanceof ToChatSettingsDirections);
    }

    @Override
    public int hashCode() {
        return 425245702;
    }

    @Override
    public String toString() {
        return "ToChatSettings(source=super chat settings)";
    }

    @Override
    public Bundle toBundle() {
        return TextBuilders.newBundleWithString("source", "super chat settings");
    }
}
