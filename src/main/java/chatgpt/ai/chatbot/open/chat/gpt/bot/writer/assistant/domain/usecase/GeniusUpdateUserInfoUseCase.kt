package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiKeyStore
import unnamed.ReferralRepository

class GeniusUpdateUserInfoUseCase(
    private val userInfoProvider: ApiKeyStore,
) : ReferralRepository {

    override suspend fun updateUserInfo(): Result<Unit> {
        // The update runs on the IO dispatcher. Its Result, including a failure, is returned as
        // is.
        return withContext(context = Dispatchers.IO) {
            userInfoProvider.updateInfo()
        }
    }
}
