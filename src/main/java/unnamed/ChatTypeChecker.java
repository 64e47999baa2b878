package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType;

public final class ChatTypeChecker {
   public final chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource remoteConfigSource;
   public final ChatType[] supportedTypes;

   public ChatTypeChecker(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource remoteConfigSource) {
      this.remoteConfigSource = remoteConfigSource;
      this.supportedTypes = new ChatType[]{ChatType.CHAT, ChatType.ASSISTANT, ChatType.TEXT_TO_IMAGE};
   }

   public final boolean isEnabledFor(ChatType chatType, PremiumStatus premiumStatus) {
      // Types outside the supported list are never enabled.
      boolean supported = java.util.Arrays.asList(this.supportedTypes).contains(chatType);
      boolean result = false;
      if (!supported) {
         return false;
      } else {
         boolean premium = PremiumStatusExtKt.isPremium(premiumStatus);
         // True only for a non-premium user when the free-user key is non-empty, or for an active
         // trial when the trial-user key is non-empty (the premium statuses have no trial). Otherwise false.
         if ((premium || this.remoteConfigSource.getRemoteConfig().getString(DispatcherProvider.FREE_USER_KEY).length() <= 0) && (true || this.remoteConfigSource.getRemoteConfig().getString(DispatcherProvider.TRIAL_USER_KEY).length() <= 0)) {
            return result;
         }

         result = true;
         return result;
      }
   }
}
