/*
 * Shows the third onboarding step from a preloaded layout. In a lifecycle coroutine, it pops in
 * ivStar and ivAI together, each going from transparent and half size to full size with an
 * overshoot.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.preloader.AsyncViewPreloader
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import unnamed.Onboarding3Binding
import unnamed.OnboardingStep3
import unnamed.ViewBindingProperty

class OnboardingStepThreeFragment : Fragment() {

    private val preloader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AsyncViewPreloader(this, OnboardingStep3)
    }
    private val binding by ViewBindingProperty(Onboarding3Binding::bind)

    /**
     * The view comes from the preloader, and the binding below binds to that same view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = preloader.getViewSync(OnboardingStep3, requireContext(), container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            startAnimations()
        }
    }

    private fun startAnimations() {
        binding.run {
            // Both animators start in the same pass, so the two images animate in parallel rather
            // than one after the other.
            ivStar.bounceIn().start()
            ivAI.bounceIn().start()
        }
    }

    /**
     * The overshoot tension of 2 carries the scale past 1 before it settles back over the 1000 ms.
     * The starting values are set first so the image does not flash at full size.
     */
    private fun AppCompatImageView.bounceIn(): ViewPropertyAnimator {
        alpha = 0f
        scaleX = 0.5f
        scaleY = 0.5f
        return animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(OvershootInterpolator(2f))
            .setDuration(1000)
    }
}
