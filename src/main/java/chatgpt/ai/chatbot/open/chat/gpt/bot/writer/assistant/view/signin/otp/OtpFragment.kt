/*
 * Runs the email sign-in code screen: it builds a view model from the email and source navigation
 * arguments, connects the digit input, confirm, resend, back and change-email controls to it, and
 * starts the resend cooldown when the view is created. Two coroutines tied to the view lifecycle
 * read from the view model. The uiState stream sets the button, inputs, progress and error text,
 * and eventsFlow handles granted access or dialogs. Screen opening and closing are tracked in
 * onCreate and onStop.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp

import analytics.SigningTracker
import android.view.View.OnClickListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.OtpCodeError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentOtpBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg
import fragment.trackFragmentClose
import fragment.trackFragmentOpen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.view.ResendCountdownState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.view.ResendIdleState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.IdleStatus
import unnamed.OtpCodeErrorState
import unnamed.OtpEvent
import unnamed.OtpFragmentArgs
import unnamed.OtpLoadingState
import unnamed.OtpUiState
import viewhelpers.setOnClickWithAnimation as onClick
import viewutils.applyWindowInsets as applyInsetter

class OtpFragment : Fragment(R.layout.fragment_otp) {

    val binding by viewBinding(FragmentOtpBinding::bind)

    private val navArgs by navArgs<OtpFragmentArgs>()

    /**
     * Koin passes the email and source to the view model's constructor, so navArgs is read the
     * first time the view model is used.
     */
    private val viewModel: OtpFragmentViewModel by viewModel { parametersOf(navArgs.email, navArgs.source) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trackFragmentOpen()
    }

    override fun onStart() {
        super.onStart()
        // Posting to the main looper runs the focus request after onStart returns, not inside it;
        // with no view, nothing is posted.
        view?.let { Handler(Looper.getMainLooper()).post { it.requestFocus() } }
    }

    override fun onStop() {
        super.onStop()
        trackFragmentClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyInsetter()

        binding.back.onClick(OnClickAnimation.DEFAULT_WITH_ALPHA, ::handleFragmentBackPress)

        val emailText = requireContext().getString(R.string.otp_signin_description, navArgs.email)
        val emailColor = ContextCompat.getColor(requireContext(), R.color.kingdom_mystic)
        // Highlight the email address inside the description
        binding.description.text = SpannableString(emailText).apply {
            emailText.indexOf(navArgs.email).takeIf { startIndex -> startIndex != -1 }
                ?.let { startIndex ->
                    setSpan(
                        ForegroundColorSpan(emailColor),
                        startIndex,
                        startIndex + navArgs.email.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
        }

        // Each digit change sends the current code and whether all digits are filled; the
        // keyboard's done key and the confirm button both call onEnterCodeButtonClick.
        binding.otpInput.onDigitsEntered = ::onOtpEntered
        binding.otpInput.onKeyboardDoneClick = ::onOtpCompleted
        binding.confirmButton.setOnClickListener { viewModel.onEnterCodeButtonClick() }

        // handleResendCode takes the clicked View, so it is wrapped as an OnClickListener; change
        // email behaves the same as the back button.
        binding.resend.setOnClickListener(OnClickListener(::handleResendCode))
        binding.changeEmail.setOnClickListener { handleFragmentBackPress() }

        // Called on every view creation, so the cooldown also restarts when the view is recreated.
        viewModel.startResendOtpCooldown()

        launchOnViewLifecycle {
            launch { viewModel.uiState.collect(::updateViewsBasedOnState) }
            launch {
                // With collectLatest, handling of an earlier event is cancelled if a newer event
                // arrives before it finishes.
                viewModel.eventsFlow.collectLatest { event ->
                    when (event) {
                        is OtpEvent.AccessGranted -> {
                            SigningTracker.trackSignIn(requireContext())

                            // Inclusive pop removes this screen and every entry above it; with no
                            // nav controller, nothing is popped.
                            findNavControllerOrNull()?.popBackStack(R.id.otpFragment, true)

                            if (navArgs.source in listOf(
                                    SignInSourceArg.ONBOARDING,
                                    SignInSourceArg.DEEPLINK,
                                    SignInSourceArg.ONBOARDING_BANNER,
                                )
                            ) {
                                // For these three sources, an extra back press is sent to the
                                // activity after the pop, so navigation goes one step further
                                // back.
                                activity?.onBackPressedDispatcher?.onBackPressed()
                            }
                        }

                        is OtpEvent.ShowDialog -> event.dialog.show(requireContext())
                    }
                }
            }
        }
    }

    private fun onOtpEntered(isComplete: Boolean, code: String) = viewModel.validateOtp(code, isComplete)

    private fun onOtpCompleted() = viewModel.onEnterCodeButtonClick()

    private fun handleResendCode(view: View) = viewModel.onResendOtpClick()

    /**
     * Pops one back stack entry, and does nothing when no nav controller is found.
     */
    private fun handleFragmentBackPress() {
        findNavControllerOrNull()?.popBackStack()
    }

    private fun updateViewsBasedOnState(uiState: OtpUiState) {
        val otpFragment = this
        val otpBinding = otpFragment.binding
        val tv = otpBinding.errorText
        val ll = otpBinding.progress
        val group = otpBinding.otpInput
        val button = otpBinding.confirmButton

        // Exactly one status branch runs, and the resend state below is set afterwards in every
        // case.
        when (val inputState = uiState.status) {
            is OtpLoadingState -> {
                button.setText(R.string.otp_code_input_button)
                button.setClickable(true)
                // The confirm button is enabled only once every digit field is filled.
                button.isEnabled = group.isComplete()

                group.setEnabled(true)
                ll.setVisibility(View.GONE)
                tv.setText("")
            }
            is OtpCodeErrorState -> {
                button.setText(R.string.otp_code_input_button)
                button.setClickable(false)
                button.setEnabled(false)

                group.setEnabled(true)

                // Only fields that still hold text are cleared after an error, so the user
                // re-enters the whole code.
                for (v in group.editTexts.filter {
                    it.text.isNotEmpty()
                }) {
                    v.setText("")
                }

                // Refresh every input except the selected one (every input when none is)
                group.editTexts.indices.filter { i ->
                    i != group.focusedIndex
                }.forEach { index ->
                    group.updateBackground(index, false, true)
                }

                ll.setVisibility(View.GONE)

                when (val error = inputState.error) {
                    is OtpCodeError.OtpCodeInvalid -> {
                        // attemptsLeft is inserted as text, so a value of 2 fills the placeholder
                        // with "2".
                        tv.setText(
                            otpFragment.requireContext()
                                .getString(R.string.otp_code_invalid_error, error.attemptsLeft.toString())
                        )
                    }
                    is OtpCodeError.OtpCodeExpired -> {
                        tv.setText(R.string.otp_code_expired_error)
                    }
                    is OtpCodeError.OtpCodeAttemptsLimit -> {
                        tv.setText(R.string.otp_code_attempts_limit_error)
                    }
                    else -> {
                        // Any error type other than these three throws instead of leaving the
                        // previous error text on screen.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            // Clears the button text, disables the inputs and shows the progress view while no
            // result is available.
            IdleStatus -> {
                button.setText("")
                button.setClickable(false)
                button.isEnabled = true
                group.setEnabled(false)
                ll.setVisibility(View.VISIBLE)
                tv.setText("")
            }
        }
        // Runs after every input state. A null countdown shows ResendIdleState; 30
        // shows ResendCountdownState(30).
        otpBinding.resend.setState(uiState.countdown?.let {
            ResendCountdownState(it)
        } ?: ResendIdleState)
    }
}
