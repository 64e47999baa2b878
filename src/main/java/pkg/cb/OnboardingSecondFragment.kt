/*
 * Shows the second onboarding screen. The layout is inflated in onCreateView. Once the view
 * exists, the fragment collects the view model's state flow into a FragmentStateCollector that
 * holds a reference back to this fragment. A MotionLayout helper calls F with the arrow_pulse id
 * and 1300, then installs an OnboardingTransitionListener that points back to this fragment.
 */
package pkg.cb

import databinding.FragmentOnboardingSecondBinding
import ui.inflateLayout
import onboardingsecond.OnboardingSecondViewModel
import onboardingsecond.OnboardingTransitionListener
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

class OnboardingSecondFragment : Fragment() {
    /**
     * The binding comes from bind on the fragment's existing view, so it only works after
     * onCreateView has returned the inflated layout.
     */
    private val viewBinding by viewBinding(FragmentOnboardingSecondBinding::bind)

    /**
     * Koin resolves the view model lazily, scoped to this fragment.
     */
    private val viewModel: OnboardingSecondViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateLayout(R.layout.fragment_onboarding_second, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
    }

    private fun setupData() {
        launchRepeatingJob {
            // Each emitted state goes to a collector built with this fragment, so the collector
            // can act directly on the fragment.
            viewModel.stateFlow.collect(FragmentStateCollector(this@OnboardingSecondFragment))
        }
    }

    private fun startTransitionAnimation(layout: MotionLayout){
        lifecycleScope.launch {
            layout.F(R.id.arrow_pulse, 1300);
            // The fragment is assigned before the listener is attached, so every transition
            // callback finds it already set.
            val listener = OnboardingTransitionListener()
            listener.fragment = this@OnboardingSecondFragment
            layout.setTransitionListener(listener)
        }
    }
}
