/*
 * Argument-free navigation action to chat settings. Its bundle holds a single source string,
 * "history chat settings", and every instance is equal to every other.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ToChatSettingsAction implements NavDirections {
   @Override
   public final int getActionId() {
      return R.id.action_to_chat_settings;
   }

   @Override
   public final Bundle toBundle() {
      return TextBuilders.newBundleWithString("source", "history chat settings");
   }

   @Override
   public final boolean equals(Object other) {
      // Any two instances compare equal, which matches the constant hashCode below.
      return this == other || other instanceof ToChatSettingsAction;
   }

   @Override
   public final int hashCode() {
      return 218747231;
   }

   @Override
   public final String toString() {
      return "ActionToChatSettings(source=history chat settings)";
   }
}
