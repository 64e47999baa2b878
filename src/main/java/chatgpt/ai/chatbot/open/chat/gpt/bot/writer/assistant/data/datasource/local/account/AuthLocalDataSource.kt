/*
 * Persists the account state in a Preferences DataStore. User data is stored as raw JSON bytes.
 * Tokens and subscriptions are stored as AES-GCM ciphertext, each beside its IV under a paired
 * key. Writes go through dataStore.edit. Reads are flows built on AuthPreferencesMapper, which
 * picks entries out of each preferences snapshot and hands them on for JSON decoding and, for
 * subscriptions, decryption through the keystore helper.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.edit
import javax.crypto.Cipher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber
import unnamed.AndroidKeyStoreHelper
import unnamed.AnonymousAuthUserData
import unnamed.CoroutineContextHolder
import unnamed.EncryptionKeys
import unnamed.LoggedInAuthUserData
import unnamed.MultiplatformSubscription

class AuthLocalDataSource(private val dataStore: DataStore<Preferences>,
                          private val keyManager: AndroidKeyStoreHelper,
                          internal val json: Json, private val dispatcher: CoroutineContextHolder
) {

    /**
     * Emits the anonymous user's raw JSON bytes, or null, once per DataStore snapshot, with
     * collection moved to Dispatchers.IO. The cold flow object is built once, on first access.
     */
    private val anonymousUserData by lazy {
        flow<Any?> { dataStore.data.collect(AuthPreferencesMapper(this, 0)) }.flowOn(Dispatchers.IO)
    }
    /**
     * Mode 1 emits Pair(ciphertext, IV) for the subscriptions, and either half is null while its
     * key is absent.
     */
    private val decryptedDataFlow by lazy {
        flow<Any?> { dataStore.data.collect(AuthPreferencesMapper(this, 1)) }.flowOn(Dispatchers.IO)
    }

    /**
     * The account's backend subscriptions as last stored (encrypted under
     * MultiplatformSubscriptionsKeys); null while none are stored or they cannot be read.
     */
    @JvmField
    val subscriptionsFlow: Lazy<Flow<List<MultiplatformSubscription>?>> = lazy {
        decryptedDataFlow.map { value ->
            val (data, iv) = value as Pair<*, *>
            // Both halves must be present; a missing ciphertext or IV yields null without
            // attempting decryption.
            if (data !is ByteArray || iv !is ByteArray) return@map null
            // Decryption or JSON failures are caught here and become null, so a corrupt entry
            // turns into a null emission instead of an exception in the flow.
            runCatching {
                json.decodeFromString(ListSerializer(MultiplatformSubscription.serializer()), keyManager.decrypt(data, iv))
            }.getOrNull()
        }
    }

    // Unencrypted
    private val loggedInUserData by lazy {
        // Mode 2 falls into the mapper's else branch and emits the EMAIL_KEY bytes.
        flow<Any?> { dataStore.data.collect(AuthPreferencesMapper(this, 2)) }.flowOn(Dispatchers.IO)
    }

    /**
     * Logs the whole data object under TAG, then writes it in a single edit transaction.
     */
    suspend fun storeUserData(data: AnonymousAuthUserData) {
        Timber.tag(TAG)
        Timber.d(data.toString())
        dataStore.edit { it.storeAnonymousUserData(this, data) }
    }

    suspend fun storeUserData(userData: LoggedInAuthUserData) {
        Timber.tag(TAG)
        Timber.d(userData.toString())

        dataStore.edit { it.storeUserData(this, userData) }
    }


    /**
     * Reads the bytes as UTF-8, trims surrounding whitespace and parses LoggedInAuthUserData. A
     * blank or malformed payload gives null instead of throwing.
     */
    fun decodeUserData(payload: ByteArray): LoggedInAuthUserData? {
        return try {
            val jsonString = payload.decodeToString().trim().takeIf { it.isNotEmpty() } ?: ""
            json.decodeFromString(LoggedInAuthUserData.serializer(), jsonString)
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Runs the update inside one DataStore edit, which DataStore serializes with other edits.
     */
    suspend fun updateUserData(updater: (LoggedInAuthUserData?) -> LoggedInAuthUserData?) {
        dataStore.edit { it.updateUserData(updater, this) }
    }

    suspend fun cleanAnonymousUserData() {
        Timber.tag(TAG)
        Timber.d("")
        dataStore.edit { it.cleanAnonymousUserData() }
    }


    /**
     * Reads one snapshot via first() and decrypts only when both the ciphertext entry and its IV
     * entry exist; otherwise it returns null.
     */
    suspend fun getDecryptedData(keys: EncryptionKeys): String? {

        val preferences = dataStore.data.first()

        val encryptedData = preferences[keys.key]
        val iv = preferences[keys.ivKey]

        if (encryptedData != null && iv != null) {
            return keyManager.decrypt(encryptedData, iv)
        }

        return null
    }

    suspend fun storeEncryptedString(data: String) {
        Timber.tag(TAG)
        Timber.d("")
        encryptAndStore(data, AccessTokenKeys.INSTANCE)
    }

    suspend fun encryptAndStore(
        dataToEncrypt: String,
        keys: EncryptionKeys
    ) {
        // No IV is supplied, so GCM generates a fresh one on init. It must be read back from
        // cipher.iv and stored, because decryption needs it.
        val cipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, keyManager.getOrCreateSecretKey())
        val encryptedBytes = cipher.doFinal(dataToEncrypt.toByteArray(Charsets.UTF_8))
        val iv: ByteArray = cipher.iv

        // Writing the IV and the ciphertext in one edit keeps the pair consistent, so readers
        // never see a new ciphertext beside an old IV.
        dataStore.edit {
            it[keys.ivKey] = iv
            it[keys.key] = encryptedBytes
        }
    }

    suspend fun storeEncryptedStringForKey(data: String) {
        Timber.tag(TAG)
        Timber.d("")
        encryptAndStore(data, RefreshTokenKeys.INSTANCE)
    }

    suspend fun cleanUpAuthData() {
        Timber.tag(TAG)
        Timber.d("")
        // Deletes the keystore entry aliased "secret", then clears the stored auth data in a
        // separate edit.
        keyManager.keyStore.deleteEntry("secret")
        dataStore.edit { it.cleanUpAuthData() }
    }

    /** The signed-in user as last stored; null while nobody is signed in. */
    val loggedInUserFlow: Flow<LoggedInAuthUserData?>
        get() = loggedInUserData.map { (it as ByteArray?)?.let(::decodeUserData) }

    /** The anonymous user as last stored; null until it is created. */
    val anonymousUserFlow: Flow<AnonymousAuthUserData?>
        get() = anonymousUserData.map { bytes ->
            (bytes as ByteArray?)?.let {
                // Malformed anonymous JSON becomes null, the same as an absent entry.
                runCatching { json.decodeFromString(AnonymousAuthUserData.serializer(), it.decodeToString()) }.getOrNull()
            }
        }

    /** The DataStore entries of the account: encrypted tokens with their IVs, and user data. */
    enum class DataStoreKeys(val key: Preferences.Key<ByteArray>) {
        /**
         * Each encrypted value has a matching _IV entry, and EncryptionKeys pairs them for
         * encryptAndStore and getDecryptedData.
         */
        ACCESS_TOKEN_KEY(byteArrayPreferencesKey("access_token")),
        ACCESS_TOKEN_IV_KEY(byteArrayPreferencesKey("access_token_iv")),
        REFRESH_TOKEN_KEY(byteArrayPreferencesKey("refresh_token")),
        REFRESH_TOKEN_IV_KEY(byteArrayPreferencesKey("refresh_token_iv")),
        ANONYMOUS_ACCESS_TOKEN_KEY(byteArrayPreferencesKey("anonymous_access_token")),
        ANONYMOUS_ACCESS_TOKEN_IV_KEY(byteArrayPreferencesKey("anonymous_access_token_iv")),
        ANONYMOUS_REFRESH_TOKEN_KEY(byteArrayPreferencesKey("anonymous_refresh_token")),
        ANONYMOUS_REFRESH_TOKEN_IV_KEY(byteArrayPreferencesKey("anonymous_refresh_token_iv")),
        MULTIPLATFORM_SUBSCRIPTIONS_KEY(byteArrayPreferencesKey("multiplatform_subscriptions")),
        MULTIPLATFORM_SUBSCRIPTIONS_IV_KEY(byteArrayPreferencesKey("multiplatform_subscriptions_iv")),
        /**
         * Holds the signed-in user's JSON bytes, which loggedInUserFlow reads back.
         */
        EMAIL_KEY(byteArrayPreferencesKey("user_data")),
        ANONYMOUS_KEY(byteArrayPreferencesKey("anonymous_user_data")),
    }

    companion object {
        private const val TAG = "AuthManager_TAG"
    }
}
