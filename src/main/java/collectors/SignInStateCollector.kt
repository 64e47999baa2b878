/*
 * Draws the sign-in form from each SignInUiState the flow emits. The e-mail field's variant picks
 * the input container's border and the hint's colour. The loading flag then sets the progress, the
 * continue button's label and tap state, and whether the e-mail input group is enabled. Each
 * emission sets these views again from that one state, so nothing carries over from the previous
 * state.
 */
package collectors

import android.view.View
import androidx.core.content.ContextCompat
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInFragment
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EditingEmail
import unnamed.EnteredEmail
import unnamed.InvalidEmail
import unnamed.SignInUiState

/**
 * Shows the sign-in form's state on [fragment]'s views: the e-mail field's border and hint colour,
 * the progress, and whether the continue button can be pressed.
 */
class SignInStateCollector(
    private val fragment: SignInFragment,
    @Suppress("unused") private val tag: Int,
) : FlowCollector<SignInUiState> {

    override suspend fun emit(value: SignInUiState) {
        val signInState = value
        val signInFragment = fragment
        val signInBinding = signInFragment.binding
        val tv = signInBinding.emailHint
        val et = signInBinding.emailContainer
        val state2 = signInState.emailField
        val isLoading = signInState.isLoading
        // The border follows the email state. The hint turns to the error color only for
        // InvalidEmail; editing and valid states keep tertiary_30.
        when (state2) {
            is EditingEmail -> {
                // Focus matters only while editing: a focused field gets the focused border and an
                // unfocused one gets the empty border.
                if (state2.focused) {
                    et.setBackgroundResource(R.drawable.user_input_focused)
                } else {
                    et.setBackgroundResource(R.drawable.user_input_empty)
                }
                tv.setTextColor(
                    ContextCompat.getColor(
                        signInFragment.requireContext(),
                        R.color.tertiary_30
                    )
                )
            }
            // This branch compares by equality rather than with `is`, so InvalidEmail is matched
            // as a single value.
            InvalidEmail -> {
                et.setBackgroundResource(R.drawable.user_input_invalid)
                tv.setTextColor(
                    ContextCompat.getColor(
                        signInFragment.requireContext(),
                        R.color.error
                    )
                )
            }
            is EnteredEmail -> {
                et.setBackgroundResource(R.drawable.user_input_valid)
                tv.setTextColor(
                    ContextCompat.getColor(
                        signInFragment.requireContext(),
                        R.color.tertiary_30
                    )
                )
            }
        }
        val ll = signInBinding.progress
        val group = signInBinding.emailInput
        val button = signInBinding.continueButton
        ll.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
        // While loading, the label is cleared and taps are blocked through clickable while
        // isEnabled stays true, so the button keeps its enabled look under the progress. The
        // e-mail input group is disabled so it can't be edited meanwhile.
        if (isLoading) {
            button.setText("")
            button.setClickable(false)
            button.isEnabled = true
            group.setEnabled(false)
        } else {
            button.setText(R.string.sign_in_button)
            button.setClickable(true)
            // After loading, whether the button is enabled comes from the field's own canSubmit,
            // so this collector doesn't decide which e-mail states may be submitted.
            button.isEnabled = signInState.emailField.canSubmit
            group.setEnabled(true)
        }
    }
}
