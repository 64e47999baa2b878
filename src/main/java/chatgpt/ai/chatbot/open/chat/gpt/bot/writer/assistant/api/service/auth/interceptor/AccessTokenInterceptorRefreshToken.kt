/*
 * Reads the stored refresh token for an access-token interceptor, blocking the calling thread
 * until the decrypted value, possibly null, is loaded.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.RefreshTokenKeys
import kotlinx.coroutines.runBlocking

fun AccessTokenInterceptor.getRefreshTokenAnyway(): String? =
    runBlocking { accountStorage.getDecryptedData(RefreshTokenKeys.INSTANCE) }
