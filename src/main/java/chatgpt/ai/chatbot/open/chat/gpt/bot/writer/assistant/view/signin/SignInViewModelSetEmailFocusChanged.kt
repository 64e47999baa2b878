/*
 * Records email field focus only while the field is EditingEmail; other field states leave focus
 * unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin

import kotlinx.coroutines.flow.update
import unnamed.EditingEmail
import unnamed.SignInViewModel

internal fun SignInViewModel.setEmailFocusChanged(focused: Boolean) {
    val state = stateFlow.value.emailField
    if (state is EditingEmail) {
        focusFlow.update { it.copy(emailField = EditingEmail(focused)) }
    }
}
