/*
 * Writes ciphertext and its IV under the two keys that EncryptedDataKeys supplies, replacing
 * whatever those keys held.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account

import androidx.datastore.preferences.core.MutablePreferences
import crypto.EncryptedDataKeys

internal fun MutablePreferences.storeData(
    keys: EncryptedDataKeys,
    encryptedData: ByteArray,
    iv: ByteArray
) {
    this[keys.encryptedDataKey()] = encryptedData
    this[keys.ivKey()] = iv
}
