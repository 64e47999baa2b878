/*
 * Shows the second onboarding screen and runs its motion animation in response to view-model
 * events. onCreateView inflates the layout, onViewCreated calls setupData, and after
 * launchAfterImageIsLoaded runs its block, each event from OnboardingSecondViewModel moves the
 * root MotionLayout toward the start state and attaches OnboardingSecondTransitionListener.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.second

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentOnboardingSecondBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.createContentView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchAfterImageIsLoaded
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingSecondFragment : Fragment() {
  /**
   * The root of this binding is a MotionLayout, which is what lets setupData call
   * startTransitionAnimation on it.
   */
  private val viewBinding by viewBinding(FragmentOnboardingSecondBinding::bind)
  private val viewModel by viewModel<OnboardingSecondViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? = createContentView(R.layout.fragment_onboarding_second, inflater, container)

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    setupData()
  }

  private fun setupData() {
    launchAfterImageIsLoaded {
      // Each emitted event triggers the animation again, whatever the event's value.
      viewModel.events.collect {
        viewBinding.root.startTransitionAnimation()
      }
    }
  }

  // Animates the motion layout to the target state and then hands control to the transition listener.
  private fun MotionLayout.startTransitionAnimation() {
    launchAfterImageIsLoaded {
      // The second argument is the duration, 1300 milliseconds.
      transitionToState(
        R.id.start,
        1300,
      )
      // A new listener is built on every call and replaces any listener set before.
      setTransitionListener(OnboardingSecondTransitionListener(this@OnboardingSecondFragment))
    }
  }
}
