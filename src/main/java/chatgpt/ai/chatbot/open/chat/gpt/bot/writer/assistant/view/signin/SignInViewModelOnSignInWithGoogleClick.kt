/*
 * Runs Google sign-in in two suspended steps: the account manager's Google flow yields a token,
 * email and photo URI, then the repository exchanges the token. Analytics and the completion event
 * fire only when both steps return CallSuccess. A failure at either step goes to
 * handleGoogleError, except a Cancelled error from the first step, which is dropped silently.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.signin.SignInMethod
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AccountManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.SignInWithGoogleError
import unnamed.AuthFailure
import unnamed.SignInViewModel
import unnamed.CallSuccess
import unnamed.toSignInSource
import signinevents.SignInSuccessEvent as SignInCompleted

internal suspend fun SignInViewModel.signInWithGoogleClick(
    authManager: AccountManager
) {
    when (val result = authManager.signInWithGoogle()) {
        is CallSuccess -> {
            // email is used only for analytics. idToken and photoUri go to the repository.
            val (idToken, email, photoUri) = result.value
            val signInResult = accountRepository.signInWithGoogle(
                token = idToken,
                platform = "android",
                subscriptionPurchase = photoUri
            )
            when (signInResult) {
                is CallSuccess -> {
                    analytics.trackLoginFinished(source.toSignInSource(), SignInMethod.GOOGLE, email)
                    events.emit(SignInCompleted)
                }
                is AuthFailure -> handleGoogleError(signInResult.error)
            }
        }
        is AuthFailure -> {
            // When the user backs out of the Google prompt, no error handling runs.
            if (result.error !is SignInWithGoogleError.Cancelled) {
                handleGoogleError(result.error)
            }
        }
    }
}
