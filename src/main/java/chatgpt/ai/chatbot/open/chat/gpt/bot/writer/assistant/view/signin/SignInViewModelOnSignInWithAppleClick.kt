package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.signin.SignInMethod
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AccountManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import unnamed.AuthFailure
import unnamed.SignInAnalytics
import unnamed.SignInViewModel
import unnamed.Success2
import unnamed.toSignInSource
import signinevents.SignInSuccessEvent as SignInCompleted

/**
 * Two-step sign-in: the Apple flow returns an auth code and nonce, and the repository exchanges
 * them. Analytics and SignInCompleted fire only if both steps succeed.
 */
internal suspend fun SignInViewModel.signInWithAppleClick(
    authManager: AccountManager
) {
    when (val result = authManager.signInWithApple()) {
        is Success2 -> {
            // email goes only to analytics. The repository call takes just the code and nonce.
            val (authCode, nonce, email) = result.value
            val signInWithAppleResult = (accountRepository as AuthRepository).signInWithApple(
                authCode = authCode,
                nonce = nonce
            )
            when (signInWithAppleResult) {
                is Success2 -> {
                    (analytics as SignInAnalytics).trackLoginFinished(source.toSignInSource(), SignInMethod.APPLE, email)
                    events.emit(SignInCompleted)
                }
                is AuthFailure -> handleError(signInWithAppleResult.error)
            }
        }
        is AuthFailure -> handleError(result.error)
    }
}
