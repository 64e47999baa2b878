/*
 * Decrypts AES-GCM data with a key kept in the Android keystore under the alias "secret", and
 * creates that key on first use. The keystore is loaded once in the constructor and shared by
 * every call. Each decrypt call fetches the key or creates it. The caller must pass the IV that
 * was produced when the data was encrypted.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.text.Charsets;

public final class AndroidKeyStoreHelper {
    public final KeyStore keyStore;

    public AndroidKeyStoreHelper() {
        try {
            // The keystore has to be loaded before aliases can be queried. Any failure is rethrown
            // unchecked through sneakyThrow, so the constructor declares no checked exceptions.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            this.keyStore = keyStore;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final String decrypt(byte[] encryptedData, byte[] iv) {
        try {
            // Decrypts with a 128-bit tag, and iv must be the one produced when these
            // bytes were encrypted. Any failure, including a tag mismatch, prints the trace and
            // returns null.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(), new GCMParameterSpec(128, iv));
            // The plaintext bytes are decoded as UTF-8.
            return new String(Objects.requireNonNull(cipher.doFinal(encryptedData)), Charsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final SecretKey getOrCreateSecretKey() throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException {
        // An existing key is reused so that data encrypted earlier can still be decrypted.
        // Generating a new key would make that data unreadable.
        if (this.keyStore.containsAlias("secret")) {
            Key key = this.keyStore.getKey("secret", null);
            if (key != null) {
                return (SecretKey) key;
            }
            // If the alias exists but getKey returns null, a NullPointerException is thrown;
            // decrypt catches it and returns null.
            throw new NullPointerException("null cannot be cast to non-null type javax.crypto.SecretKey");
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Randomized encryption means the keystore supplies the IV when encrypting, not the
        // caller.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("secret", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
        builder.setBlockModes("GCM");
        builder.setEncryptionPaddings("NoPadding");
        // The key can be used without the user authenticating first.
        builder.setUserAuthenticationRequired(false);
        builder.setRandomizedEncryptionRequired(true);
        KeyGenParameterSpec keyGenParameterSpecBuild = builder.build();
        // A key generated by the AndroidKeyStore provider is stored under its alias, so later
        // calls take the containsAlias branch.
        keyGenerator.init(keyGenParameterSpecBuild);
        SecretKey secretKeyGenerateKey = keyGenerator.generateKey();
        return secretKeyGenerateKey;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
