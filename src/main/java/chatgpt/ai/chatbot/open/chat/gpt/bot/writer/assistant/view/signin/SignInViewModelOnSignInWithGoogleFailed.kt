/*
 * Emits GoogleSignInFailed on the view model's events flow and changes no state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin

import unnamed.GoogleSignInFailed
import unnamed.SignInViewModel

internal suspend fun SignInViewModel.onSignInWithGoogleFailed() {
    events.emit(GoogleSignInFailed)
}
