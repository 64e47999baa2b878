/*
 * Shows one onboarding page: it inflates its layout through FragmentLayouts and, once the view
 * exists, collects the view model's state with a StateCollector tied to this fragment. A helper
 * can animate a MotionLayout to a target state and suspend until that transition ends.
 */
package pkg.ca

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.LifecycleUtils
import databinding.FragmentOnboardingFourthBinding
import kotlinx.coroutines.launch
import motion.TextToImageMapper
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.FragmentLayouts
import viewmodel.OnboardingViewModel

public class OnboardingFourthFragment public constructor() : Fragment() {
  private val viewBinding: FragmentOnboardingFourthBinding by viewBinding(FragmentOnboardingFourthBinding::bind)

  private val viewModel: OnboardingViewModel by viewModel()

  public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return FragmentLayouts.inflate(this, 2131624020, inflater, container)
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after super so collection starts only once the view is created.
    setupData()
  }

  // Observes the view model's state with a collector bound to this fragment.
  private fun setupData() {
    LifecycleUtils.launch(this) {
      viewModel.state.collect(StateCollector(this@OnboardingFourthFragment))
    }
  }

  private fun startTransitionAnimation(layout: MotionLayout) {
    // The view lifecycle scope cancels this coroutine when the view is destroyed, so the animation
    // never outlives its layout.
    viewLifecycleOwner.lifecycleScope.launch {
      // The second argument is the transition duration in milliseconds.
      layout.transitionToState(2131428359, 1100)
      TextToImageMapper.awaitTransition(layout)
    }
  }
}
