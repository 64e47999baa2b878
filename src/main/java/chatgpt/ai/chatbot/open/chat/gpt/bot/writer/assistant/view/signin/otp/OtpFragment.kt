package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp

import analytics.SigningTracker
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
import args.OtpFragmentArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentOtpBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.collectWithLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg
import click.onClick
import events.OtpEvent
import fragment.initResultListener
import fragment.trackFragmentClose
import fragment.trackFragmentOpen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import views.applyInsetter
import views.viewBinding

class OtpFragment : Fragment(R.layout.fragment_otp) {

    private val binding by viewBinding { view: View -> FragmentOtpBinding.bind(view) }

    private val navArgs by navArgs<OtpFragmentArgs>()

    private val viewModel: OtpFragmentViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Open is tracked once per instance, but close in onStop can fire on every stop.
        trackFragmentOpen()
        initResultListener()
    }

    override fun onStart() {
        super.onStart()
        // Posting to the main looper defers the focus request until after the current message, so
        // it runs once the view is ready; nothing is requested when there is no view.
        view?.let { Handler(Looper.getMainLooper()).post { it.requestFocus() } }
    }

    override fun onStop() {
        super.onStop()
        trackFragmentClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyInsetter()

        binding.back.onClick(OnClickAnimation.DEFAULT_WITH_ALPHA, onAnimationEnd = ::handleFragmentBackPress)

        val emailText = requireContext().getString(R.string.otp_signin_description, navArgs.email)
        val emailColor = ContextCompat.getColor(requireContext(), R.color.kingdom_mystic)
        // Highlight the email address inside the description
        binding.description.text = SpannableString(emailText).apply {
            // indexOf returns -1 if the formatted text does not contain the email verbatim; the
            // text is then shown without highlighting. Only the first occurrence is coloured.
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

        binding.otpInput.setOnDigitsEntered(::onOtpEntered)
        binding.otpInput.setOnKeyboardDoneClick(::onOtpCompleted)

        binding.resend.setOnClickListener(::handleResendCode)
        binding.changeEmail.setOnClickListener { handleFragmentBackPress() }

        // Runs on every view creation, so the cooldown restarts whenever the view is recreated.
        viewModel.startResendOtpCooldown()

        collectWithLifecycle {
            launch { viewModel.state.collect(::updateViewsBasedOnState) }
            launch {
                // collectLatest cancels handling of a previous event if a newer one arrives first.
                viewModel.events.collectLatest { event ->
                    when (event) {
                        is OtpEvent.Success -> {
                            SigningTracker.trackSignIn(requireContext())

                            // Inclusive pop removes the OTP screen itself along with anything
                            // above it.
                            findNavControllerOrNull()?.popBackStack(R.id.otpFragment, true)

                            // For these sources, one more back press is dispatched after the pop,
                            // so the user leaves the screen beneath as well.
                            if (navArgs.source in listOf(
                                    SignInSourceArg.ONBOARDING,
                                    SignInSourceArg.DEEPLINK,
                                    SignInSourceArg.ONBOARDING_BANNER,
                                )
                            ) {
                                activity?.onBackPressedDispatcher?.onBackPressed()
                            }
                        }

                        is OtpEvent.Failure -> event.asanaError.show(view = this@OtpFragment.view, isTryAgainTitle = viewModel.userDataManager.isFreeTrialEnabled.value)
                    }
                }
            }
        }
    }

}
