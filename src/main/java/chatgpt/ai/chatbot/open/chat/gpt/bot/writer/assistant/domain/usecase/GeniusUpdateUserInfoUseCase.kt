package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RemoteConfigSource

class GeniusUpdateUserInfoUseCase(
    private val userInfoProvider: RemoteConfigSource,
) : UpdateUserInfoUseCase {

    override suspend fun updateUserInfo(): Result<Unit> {
        // The update runs on the IO dispatcher. Its Result, including a failure, is returned as
        // is.
        return withContext(context = Dispatchers.IO) {
            userInfoProvider.syncUserInfo()
        }
    }
}
