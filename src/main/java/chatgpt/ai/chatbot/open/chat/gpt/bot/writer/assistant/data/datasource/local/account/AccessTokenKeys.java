/*
 * Names the two preference keys used for the encrypted access token: one for its byte value and
 * one for its companion IV entry. Both keys are fetched from AuthLocalDataSource.DataStoreKeys on
 * each call. The class holds no state and is reached through the INSTANCE singleton.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account;

import androidx.datastore.preferences.core.Preferences;
import unnamed.EncryptionKeys;

public final class AccessTokenKeys implements EncryptionKeys {
    public static final AccessTokenKeys INSTANCE = new AccessTokenKeys();

    @Override // unnamed.EncryptionKeys
    public final Preferences.Key<byte[]> getKey() {
        return AuthLocalDataSource.DataStoreKeys.ACCESS_TOKEN_KEY.getKey();
    }

    @Override // unnamed.EncryptionKeys
    public final Preferences.Key<byte[]> getIvKey() {
        return AuthLocalDataSource.DataStoreKeys.ACCESS_TOKEN_IV_KEY.getKey();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof AccessTokenKeys) && true;
        } else return true;
    }

    @Override
    public final int hashCode() {
        return 2097292973;
    }

    @Override
    public final String toString() {
        return "AccessToken";
    }
}
