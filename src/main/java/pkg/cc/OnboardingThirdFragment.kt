/*
 * Shows the third onboarding screen. It inflates its own layout, then collects the view model's
 * state flow into a FragmentStateCollector built with this fragment once the view is created. Its
 * MotionLayout helper calls F with the arrow_pulse id and 800, then suspends until the transition
 * ends instead of registering a listener.
 */
package pkg.cc

import databinding.FragmentOnboardingThirdBinding
import ui.inflateLayout
import onboardingthird.OnboardingThirdViewModel
import motion.awaitTransition
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchRepeatingJob
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingThirdFragment : Fragment() {
	/**
	 * The binding wraps the view inflated in onCreateView rather than inflating a second one.
	 */
	private val viewBinding by viewBinding(FragmentOnboardingThirdBinding::bind)

	/**
	 * Koin supplies this view model, scoped to the fragment.
	 */
	private val viewModel: OnboardingThirdViewModel by viewModel()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		inflateLayout(R.layout.fragment_onboarding_third, inflater, container)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupData()
	}

	private fun setupData() {
		launchRepeatingJob {
			// The collector receives this fragment, so state updates can be applied to it.
			viewModel.stateFlow.collect(FragmentStateCollector(this@OnboardingThirdFragment))
		}
	}

	private fun startTransitionAnimation(layout: MotionLayout){
		// The lifecycleScope coroutine is cancelled when the fragment's lifecycle is destroyed,
		// which also ends the wait on the transition.
		lifecycleScope.launch {
			layout.F(R.id.arrow_pulse, 800);
			// Suspends until the started transition has finished
			layout.awaitTransition()
		}
	}
}
