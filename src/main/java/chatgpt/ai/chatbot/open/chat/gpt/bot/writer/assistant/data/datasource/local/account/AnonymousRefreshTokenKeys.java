/*
 * Supplies the two preference keys for the anonymous refresh token, its byte value and its
 * companion IV. Both keys are looked up in AuthLocalDataSource.DataStoreKeys on every call. The
 * class carries no fields and is shared through INSTANCE.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account;

import androidx.datastore.preferences.core.Preferences;
import unnamed.EncryptionKeys;

public final class AnonymousRefreshTokenKeys implements EncryptionKeys {
    public static final AnonymousRefreshTokenKeys INSTANCE = new AnonymousRefreshTokenKeys();

    @Override // unnamed.EncryptionKeys
    public final Preferences.Key<byte[]> getKey() {
        return AuthLocalDataSource.DataStoreKeys.ANONYMOUS_REFRESH_TOKEN_KEY.getKey();
    }

    @Override // unnamed.EncryptionKeys
    public final Preferences.Key<byte[]> getIvKey() {
        return AuthLocalDataSource.DataStoreKeys.ANONYMOUS_REFRESH_TOKEN_IV_KEY.getKey();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof AnonymousRefreshTokenKeys) && true;
        } else return true;
    }

    @Override
    public final int hashCode() {
        return -1950719325;
    }

    @Override
    public final String toString() {
        return "AnonymousRefreshToken";
    }
}
