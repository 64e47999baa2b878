/*
 * Provides the EncryptionKeys pair that stores the multiplatform subscriptions data as encrypted
 * bytes, together with its IV entry. Both keys come from AuthLocalDataSource.DataStoreKeys on
 * every call. The class holds no state, and callers share the INSTANCE singleton.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account;

import androidx.datastore.preferences.core.Preferences;
import unnamed.EncryptionKeys;

public final class MultiplatformSubscriptionsKeys implements EncryptionKeys {
    public static final MultiplatformSubscriptionsKeys INSTANCE = new MultiplatformSubscriptionsKeys();

    @Override // unnamed.EncryptionKeys
    public final Preferences.Key<byte[]> getKey() {
        return AuthLocalDataSource.DataStoreKeys.MULTIPLATFORM_SUBSCRIPTIONS_KEY.getKey();
    }

    @Override // unnamed.EncryptionKeys
    public final Preferences.Key<byte[]> getIvKey() {
        return AuthLocalDataSource.DataStoreKeys.MULTIPLATFORM_SUBSCRIPTIONS_IV_KEY.getKey();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof MultiplatformSubscriptionsKeys) && true;
        } else return true;
    }

    @Override
    public final int hashCode() {
        return 1295434482;
    }

    @Override
    public final String toString() {
        return "MultiplatformSubscriptions";
    }
}
