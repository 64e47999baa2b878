/*
 * Inflates the third onboarding screen and, each time the view model's state flow emits, animates
 * its MotionLayout root toward the motion_start state. Collection starts from onViewCreated, after
 * the view exists for the binding. Each emission launches its own coroutine in the view lifecycle
 * scope, which starts an 800 ms transition and suspends until it ends.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.third

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentOnboardingThirdBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.LaunchIfRunning
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.inflateView

import kotlinx.coroutines.launch

import motion.awaitTransitionEnd as awaitTransitionComplete

import org.koin.androidx.viewmodel.ext.android.viewModel

import onboarding.OnboardingViewModel

class OnboardingThirdFragment : Fragment() {

    /**
     * Binds through the fragment's inflated view, so it is usable only while that view exists.
     */
    private val viewBinding: FragmentOnboardingThirdBinding by viewBinding(FragmentOnboardingThirdBinding::bind)
    private val viewModel: OnboardingViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateView(this, R.layout.fragment_onboarding_third, inflater, parent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
    }

    private fun setupData() {
        LaunchIfRunning(this) {
            viewModel.state.collect {
                // The emitted value is ignored; only the emission triggers the animation.
                startTransitionAnimation(viewBinding.root)
            }
        }
    }

    private fun startTransitionAnimation(layout: MotionLayout) {
        // Tied to the view lifecycle, so destroying the view cancels the wait.
        viewLifecycleOwner.lifecycleScope.launch {
            layout.transitionToState(R.id.motion_start, 800)
            // Suspends until the transition finishes.
            layout.awaitTransitionComplete()
        }
    }
}
