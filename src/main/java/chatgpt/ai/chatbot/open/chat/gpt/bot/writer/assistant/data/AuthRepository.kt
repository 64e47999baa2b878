package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlinx.coroutines.flow.Flow
import unnamed.AuthState
import unnamed.Result2

/**
 * The account: e-mail code sign-in, whether a user is signed in, sign-out and deletion.
 * Implemented by GeniusAuthRepository.
 */
interface AuthRepository {
    /** Asks the backend to send a sign-in code to [email]; an unknown address is signed up. */
    suspend fun signIn(email: String): Result2<Unit>

    /** Sends a new code to [email]. */
    suspend fun resendOtpCode(email: String): Result2<Unit>

    /** Signs in with the [code] sent to [email]. */
    suspend fun accessAccount(email: String, code: String): Result2<Unit>

    suspend fun isAuthorized(): Boolean

    val authStateFlow: Flow<AuthState>

    suspend fun signOut(): Result2<Unit>

    suspend fun deleteAccount(): Result2<Unit>
}
