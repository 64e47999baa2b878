/*
 * Shows the second onboarding step from a preloaded layout and slides in three text views one
 * after another. tvAskYou comes from the left, then tvAskYouDesc and tvAskAI come from the right,
 * each taking 400 ms.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.preloader.AsyncViewPreloader
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import unnamed.Onboarding2Binding
import unnamed.OnboardingStep2
import unnamed.ViewBindingProperty

class OnboardingStepTwoFragment : Fragment() {

    private val preloader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AsyncViewPreloader(this, OnboardingStep2)
    }

    private val binding by ViewBindingProperty(Onboarding2Binding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = preloader.getViewSync(OnboardingStep2, requireContext(), container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {

            startAnimations()
        }
    }

    private fun startAnimations() {
        binding.run {
            // Each slide starts from the previous slide's end action, so the sequence takes about
            // 1200 ms. If an earlier animation is cancelled, its end action does not run and the
            // later views stay at alpha 0.
            tvAskYou.slideIn(-200f).withEndAction {
                tvAskYouDesc.slideIn(200f).withEndAction {
                    tvAskAI.slideIn(200f).start()
                }.start()
            }.start()
        }
    }

    /**
     * A negative distance starts the view to the left and a positive one to the right; it moves to
     * 0 as it fades in.
     */
    private fun View.slideIn(distance: Float): ViewPropertyAnimator {
        translationX = distance
        alpha = 0f
        return animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(400)
    }
}
