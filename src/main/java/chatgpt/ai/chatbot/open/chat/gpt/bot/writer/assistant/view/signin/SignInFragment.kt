/*
 * Sign-in screen that takes an email or offers two sign-in buttons, and leaves all decisions to a
 * view model built with this screen's source argument. Click, text, focus and keyboard listeners
 * pass user input to helper objects that hold this fragment. A collector renders the view model's
 * state flow, while its one-shot events are handled here. An event can open the code-entry screen
 * with the typed email, report success and go back, show a message, or open the store page. Each
 * resume asks the view model to check again whether the user is signed in.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerSafely
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateSafely
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentSignInBinding
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import collectors.SignInStateCollector
import com.google.android.material.transition.MaterialSharedAxis
import feedback.showSignInSuccess
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import signin.SignInArgs
import unnamed.SignInViewModel
import unnamed.ToOtpFragment as SignInToCodeAction
import signinevents.NavigateToCodeEvent
import signinevents.OpenStoreEvent
import signinevents.ShowMessageEvent
import signinevents.SignInEvent
import signinevents.SignInSuccessEvent
import store.openStorePage
import viewhelpers.EditorActionListener
import viewhelpers.setOnClickWithAnimation
import viewutils.applyWindowInsets

class SignInFragment : Fragment(R.layout.fragment_sign_in) {
    val binding by viewBinding(FragmentSignInBinding::bind)

    private val args: SignInArgs by navArgs()

    /**
     * The source is passed as a Koin parameter, so the navigation arguments must be readable the
     * first time the view model is accessed.
     */
    val viewModel: SignInViewModel by viewModel { parametersOf(args.source) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just once, so the signed-in check repeats whenever the
        // screen returns to the foreground.
        viewModel.checkSignedIn()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyWindowInsets()
        // The description is shown only for these three sources; for any other source it keeps the
        // visibility set in the layout.
        if (args.source in arrayOf(
                SignInSourceArg.ONBOARDING_BANNER, SignInSourceArg.BANNER, SignInSourceArg.PLATE
            )
        ) {
            binding.signInDesc.visibility = View.VISIBLE
        }

        binding.back.setOnClickWithAnimation(
            animation = OnClickAnimation.DEFAULT_WITH_ALPHA, action = { activity?.onBackPressedDispatcher?.onBackPressed() }
        )

        // The same SignInClick type serves both sign-in buttons and the continue button, and each
        // one gets a different integer.
        binding.signInApple.setOnClickListener(SignInClick(this, 0))
        binding.signInGoogle.setOnClickListener(SignInClick(this, 1))

        binding.emailInput.apply {
            addTextChangedListener(EmailTextWatcher(this@SignInFragment))
            onFocusChangeListener = EmailFocusListener(this@SignInFragment)
            // Single-line input that reacts to the keyboard's Done action
            imeOptions = EditorInfo.IME_ACTION_DONE
            maxLines = 1
            setOnEditorActionListener(
                EditorActionListener(
                    EmailEditorCallback(
                        this@SignInFragment, 0
                    )
                )
            )
        }

        binding.continueButton.setOnClickListener(SignInClick(this, 2))

        // State and events are collected in two child coroutines, because one collect on its own
        // suspends and would block the other from starting.
        launchOnViewLifecycle {
            launch { collectState() }
            launch { collectEvents() }
        }
    }

    private suspend fun collectState() {
        viewModel.state.collect(SignInStateCollector(this, 22))
    }

    private suspend fun collectEvents() {
        // collectLatest cancels the handling of an earlier event if a newer one arrives before it
        // finishes.
        viewModel.events.collectLatest {
            handleEvent(it)
        }
    }

    private fun handleEvent(event: SignInEvent) {
        when (event) {
            is NavigateToCodeEvent -> {
                // If no nav controller is found, the event is dropped without navigating.
                val navController = findNavControllerSafely() ?: return
                navController.navigateSafely(
                    SignInToCodeAction(
                        email = event.email,
                        source = args.source,
                    ),
                    null,
                )
            }

            SignInSuccessEvent -> {
                showSignInSuccess(requireContext())
                // Going back through the dispatcher lets any registered back callback decide where
                // the user lands.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            is ShowMessageEvent -> event.message.show(requireContext())
            // context can be null once the fragment is detached; in that case the null package
            // name is passed on unchanged.
            OpenStoreEvent -> openStorePage(context?.packageName)
        }
    }
}
