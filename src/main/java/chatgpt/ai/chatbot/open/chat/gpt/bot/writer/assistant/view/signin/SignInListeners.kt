package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AccountManager

/** One listener for the sign-in buttons: [kind] 0 is Apple, 1 Google, 2 continue with the e-mail. */
internal class SignInClick(private val fragment: SignInFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.viewModel.onSignInWithAppleClick(AccountManager(fragment.requireActivity()))
            1 -> fragment.viewModel.onSignInWithGoogleClick(AccountManager(fragment.requireActivity()))
            2 -> fragment.viewModel.onContinueClick()
        }
    }
}

/** Hands every change of the e-mail field to the form's check. */
internal class EmailTextWatcher(private val fragment: SignInFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) = fragment.viewModel.onEmailChanged(s?.toString().orEmpty())
}

internal class EmailFocusListener(private val fragment: SignInFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) = fragment.viewModel.setEmailFocusChanged(hasFocus)
}

/** The keyboard's Done action on the e-mail field sends the code, as the continue button does. */
internal class EmailEditorCallback(private val fragment: SignInFragment, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = fragment.viewModel.onContinueClick()
}
