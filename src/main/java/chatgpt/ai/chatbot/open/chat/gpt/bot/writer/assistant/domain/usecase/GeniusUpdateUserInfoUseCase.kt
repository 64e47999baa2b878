/*
 * Implements UpdateUserInfoUseCase by syncing user info through the repository on the IO
 * dispatcher and returning the repository's Result unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeniusUpdateUserInfoUseCase(
    private val userInfoProvider: UserInfoRepository,
) : UpdateUserInfoUseCase {

    override suspend fun updateUserInfo(): Result<Unit> {
        // Switching to IO keeps the sync off the caller's dispatcher.
        return withContext(context = Dispatchers.IO) {
            userInfoProvider.syncUserInfo()
        }
    }
}
