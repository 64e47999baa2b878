/*
 * Inflates the first onboarding screen and plays its intro animation. Once the view exists, it
 * collects the view model's onFirstOnboardingStarted flow on the view lifecycle. Each emission
 * runs a timed sequence on the root MotionLayout: it resets the layout to its start state, then
 * steps through four constraint states, waiting for each transition to end before the next one
 * starts.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.first

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentOnboardingFirstBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.inflateView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle as launch
import onboarding.OnboardingViewModel
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import motion.awaitTransitionEnd as awaitTransitionComplete

class OnboardingFirstFragment : Fragment() {
    private val viewBinding by viewBinding(FragmentOnboardingFirstBinding::bind)
    /**
     * Koin's fragment viewModel delegate scopes this view model to the fragment.
     */
    private val viewModel by viewModel<OnboardingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateView(R.layout.fragment_onboarding_first, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launch {
            viewModel.onFirstOnboardingStarted.collect {
                // The binding's root is passed as the MotionLayout, so the layout's root view must
                // be a MotionLayout.
                startTransitionAnimation(viewBinding.root)
            }
        }
    }

    // Steps the motion layout through its states, waiting for each transition to finish
    private fun startTransitionAnimation(motion: MotionLayout) {
        launch {
            // The first state change starts 3600 ms after launch (3100 + 500), with the root sent
            // back to its start state in between.
            delay(3100L)

            viewBinding.root.transitionToStart()

            delay(500L)

            // Each transition is requested with a 150 ms duration. Awaiting its end keeps the next
            // transitionToState from cutting it short.
            motion.transitionToState(R.id.filled_hero_background, 150)
            motion.awaitTransitionComplete()

            delay(100L)

            motion.transitionToState(R.id.main_header_text, 150)
            motion.awaitTransitionComplete()

            delay(100L)

            motion.transitionToState(R.id.main_headline_text, 150)
            motion.awaitTransitionComplete()

            // The button state starts about 4390 ms after launch (3600 + 150 + 100 + 150 + 100 +
            // 150 + 140), assuming each transition takes its 150 ms.
            delay(140L)

            motion.transitionToState(R.id.go_to_button, 150)
            motion.awaitTransitionComplete()
        }
    }
}
