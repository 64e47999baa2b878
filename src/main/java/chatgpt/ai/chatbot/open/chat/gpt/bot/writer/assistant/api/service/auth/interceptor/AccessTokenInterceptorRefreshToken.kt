package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.RefreshTokenKeys

/**
 * Reads the refresh token from account storage, decrypted under RefreshTokenKeys.
 */
private suspend fun AuthAccessTokenInterceptor.getRefreshTokenAnyway() =
    accountStorage.getDecryptedData(RefreshTokenKeys)
