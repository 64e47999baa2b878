package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account

import androidx.datastore.preferences.core.edit
import javax.crypto.Cipher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.AndroidKeyStoreHelper
import unnamed.AnonymousAuthUserData
import unnamed.Blend
import unnamed.CoroutineContextHolder
import unnamed.DebugLog
import unnamed.EncryptionKeys
import unnamed.Json
import unnamed.LoggedInAuthUserData
import unnamed.TaskDataSource

class AuthLocalDataSource(private val dataStore: TaskDataSource,
                          private val keyManager: AndroidKeyStoreHelper,
                          private val json: Json, private val dispatcher: CoroutineContextHolder
) {

    /**
     * Each flow is built on first use and collects DataStore on the IO dispatcher.
     */
    private val anonymousUserData by lazy {
        flow<Any?> { dataStore.data.collect(AuthPreferencesMapper(this, 0)) }.flowOn(dispatcher.ioDispatcher)
    }
    private val decryptedDataFlow by lazy {
        flow<Any?> { dataStore.data.collect(AuthPreferencesMapper(this, 1)) }.flowOn(dispatcher.ioDispatcher)
    }

    // Unencrypted
    private val loggedInUserData by lazy {
        flow<Any?> { dataStore.data.collect(AuthPreferencesMapper(this, 2)) }.flowOn(dispatcher.ioDispatcher)
    }

    suspend fun storeUserData(data: AnonymousAuthUserData) {
        Blend.logger.logTag(TAG)
        data.toString()
        DebugLog.write()
        dataStore.edit { }
    }

    suspend fun storeUserData(userData: LoggedInAuthUserData) {
        Blend.logger.logTag(TAG)
        userData.toString()
        DebugLog.write()

        dataStore.edit { }
    }


    /**
     * Any exception while decoding yields null instead of propagating.
     */
    fun decodeUserData(payload: ByteArray): LoggedInAuthUserData? {
        return try {
            val jsonString = payload.decodeToString().trim().takeIf { it.isNotEmpty() } ?: ""
            json.decodeFromString(LoggedInAuthUserData.serializer(), jsonString)
        } catch (e: Exception) {
            null
        }
    }


    suspend fun updateUserData(updater: (LoggedInAuthUserData?) -> LoggedInAuthUserData?) {
        dataStore.edit { }
    }

    suspend fun cleanAnonymousUserData() {
        Blend.logger.logTag(TAG)
        DebugLog.write()
        dataStore.edit { }
    }


    suspend fun getDecryptedData(keys: EncryptionKeys): ByteArray? {

        // Reads only the current snapshot rather than observing later changes.
        val preferences = dataStore.data.first()

        val encryptedData = preferences[keys.key]
        val iv = preferences[keys.ivKey]

        // Returns null unless both the ciphertext and the IV are present.
        if (encryptedData != null && iv != null) {
            return keyManager.decrypt(encryptedData, iv)
        }

        return null
    }

    suspend fun storeEncryptedString(data: String) {
        Blend.logger.logTag(TAG)
        DebugLog.write()
        encryptAndStore(data, AccessTokenKeys)
    }

    suspend fun encryptAndStore(
        dataToEncrypt: String,
        keys: EncryptionKeys
    ) {
        // GCM is initialised without an IV, so the cipher generates a fresh one on each call. It
        // must be read after init and stored, because decryption needs the same IV.
        val cipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, keyManager.getOrCreateSecretKey())
        val encryptedBytes = cipher.doFinal(dataToEncrypt.toByteArray(Charsets.UTF_8))
        val iv: ByteArray = cipher.iv

        // Both values are written in one edit, so the ciphertext and its IV are replaced together.
        dataStore.edit {
            it[keys.ivKey] = iv
            it[keys.key] = encryptedBytes
        }
    }

    suspend fun storeEncryptedStringForKey(data: String) {
        Blend.logger.logTag(TAG)
        DebugLog.write()
        encryptAndStore(data, RefreshTokenKeys)
    }

    suspend fun cleanUpAuthData() {
        Blend.logger.logTag(TAG)
        DebugLog.write()
        // Removes the keystore entry under alias "secret" before editing the stored preferences.
        keyManager.keyStore.deleteEntry("secret")
        dataStore.edit { }
    }

    companion object {
        private const val TAG = "AuthManager_TAG"
    }
}
