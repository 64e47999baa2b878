package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.signin.SignInMethod
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AccountManager
import unnamed.AuthFailure
import unnamed.SignInViewModel
import unnamed.CallSuccess
import unnamed.toSignInSource
import signinevents.SignInSuccessEvent as SignInCompleted

/**
 * Two-step sign-in: the Apple flow returns Apple's ID token, and the repository exchanges it.
 * Analytics and SignInCompleted fire only if both steps succeed.
 */
internal suspend fun SignInViewModel.signInWithAppleClick(
    authManager: AccountManager
) {
    when (val result = authManager.signInWithApple()) {
        is CallSuccess -> {
            // email goes only to analytics. The repository call takes just the token.
            val (idToken, _, email) = result.value
            val signInWithAppleResult = accountRepository.signInWithApple(
                appleOAuthResData = idToken,
                platform = "android"
            )
            when (signInWithAppleResult) {
                is CallSuccess -> {
                    analytics.trackLoginFinished(source.toSignInSource(), SignInMethod.APPLE, email)
                    events.emit(SignInCompleted)
                }
                is AuthFailure -> handleError(signInWithAppleResult.error)
            }
        }
        is AuthFailure -> handleError(result.error)
    }
}
