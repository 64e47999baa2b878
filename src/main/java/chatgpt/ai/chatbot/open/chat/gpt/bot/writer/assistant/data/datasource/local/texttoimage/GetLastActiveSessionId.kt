/*
 * Fetches the last active session id for the given isLogoAi flag from messageDao.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TextToImageLocalDatasource.getLastActiveSessionId(isLogoAi: Boolean): Long? {
    // The query runs on the IO dispatcher, and a null from the DAO is returned unchanged.
    return withContext(Dispatchers.IO) {
        messageDao.getLastActiveSessionId(isLogoAi)
    }
}
