package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.RefreshTokenKeys

/**
 * Returns the decrypted refresh token stored under RefreshTokenKeys in account storage.
 */
private suspend fun AuthRefreshTokenInterceptor.getRefreshTokenAnyway() =
    accountStorage.getDecryptedData(RefreshTokenKeys)
