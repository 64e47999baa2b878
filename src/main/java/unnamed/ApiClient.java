package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus;

/** The user's plan as the app decides it (GeniusPremiumManager). */
public interface ApiClient {
    PremiumStatus getPremiumStatus();

    boolean isPremium();

    /** Whether the user is premium, told again whenever it changes. */
    kotlinx.coroutines.flow.Flow<Boolean> getIsPremium();
}
