package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account;

import unnamed.KeyProvider;
import unnamed.PreferenceKey;

public final class MultiplatformSubscriptionsKeys implements KeyProvider {
    public static final MultiplatformSubscriptionsKeys INSTANCE = new MultiplatformSubscriptionsKeys();

    @Override // unnamed.KeyProvider
    public final PreferenceKey getKey() {
        // getKey and getIvKey return the matching value and IV keys of the multiplatform
        // subscriptions entry.
        return AuthLocalDataSource$DataStoreKeys.MULTIPLATFORM_SUBSCRIPTIONS_KEY.key;
    }

    @Override // unnamed.KeyProvider
    public final PreferenceKey getIvKey() {
        return AuthLocalDataSource$DataStoreKeys.MULTIPLATFORM_SUBSCRIPTIONS_IV_KEY.key;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends only on type, so every instance compares equal to INSTANCE.
        if (this != other) {
            return (other instanceof MultiplatformSubscriptionsKeys) && true;
        } else return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with this type-only equals, whatever its
        // value.
        return 1295434482;
    }

    @Override
    public final String toString() {
        return "MultiplatformSubscriptions";
    }
}
