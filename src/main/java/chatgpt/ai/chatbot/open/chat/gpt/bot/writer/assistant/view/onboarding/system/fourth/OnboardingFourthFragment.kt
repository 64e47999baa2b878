/*
 * Shows the fourth onboarding screen by inflating its layout and then feeding the view model's
 * state flow into a collector that holds a reference back to this fragment. The fragment also
 * offers a method that plays one MotionLayout transition inside a lifecycle-bound coroutine.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.fourth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentOnboardingFourthBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.inflateLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchInLifecycle
import motion.awaitTransitionEnd as awaitTransitionComplete
import org.koin.androidx.viewmodel.ext.android.viewModel

import viewmodel.OnboardingFourthViewModel

class OnboardingFourthFragment : Fragment() {

    private val viewBinding: FragmentOnboardingFourthBinding by viewBinding(FragmentOnboardingFourthBinding::bind)

    private val viewModel: OnboardingFourthViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateLayout(R.layout.fragment_onboarding_fourth, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchInLifecycle {
            // Each state value goes to a new collector built with this fragment, so the collector
            // can reach the fragment's members as values arrive.
            viewModel.state.collect(OnboardingFourthCollector(this@OnboardingFourthFragment))
        }
    }

    /**
     * Selects a fixed transition and drives the given layout to its end state, keeping the
     * coroutine active until the run finishes.
     */
    fun startTransitionAnimation(motionLayout: MotionLayout) {
        launchInLifecycle {
            motionLayout.setTransition(R.id.transitionOnboardingFourthSelectFeednessAnimation)
            // The duration is in milliseconds, so the run lasts 1.1 seconds; it is set before
            // transitionToEnd so that this run uses it.
            motionLayout.setTransitionDuration(1100)
            motionLayout.transitionToEnd()
            // Suspends until the motion transition has finished
            motionLayout.awaitTransitionComplete()
        }
    }
}
