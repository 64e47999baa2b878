package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase

/** Refreshes the user's info (credits, plan) from the backend (GeniusUpdateUserInfoUseCase). */
interface UpdateUserInfoUseCase {
    suspend fun updateUserInfo(): Result<Unit>
}
