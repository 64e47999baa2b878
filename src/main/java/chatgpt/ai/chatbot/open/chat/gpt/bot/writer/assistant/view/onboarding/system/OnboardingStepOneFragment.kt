/*
 * Shows the first onboarding step. onCreateView returns an empty FrameLayout at once, and
 * onViewCreated then fetches the preloaded brand layout in a coroutine, adds it to that frame and
 * plays one entrance animation.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.preloader.AsyncViewPreloader
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import unnamed.dp

class OnboardingStepOneFragment : Fragment() {

    private val preloader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AsyncViewPreloader(this, unnamed.OnboardingAppBrand)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast holds only because onCreateView returns a FrameLayout.
        val container = this.view as FrameLayout
        lifecycleScope.launch {
            val content = preloader.getViewSync(unnamed.OnboardingAppBrand, requireContext(), container)
            container.addView(content)
            content.startWelcome()
        }
    }

    private fun View.startWelcome(): ViewPropertyAnimator {
        val distance = 20.dp.toFloat()
        scaleX = 0.8f
        scaleY = 0.8f
        translationY = distance
        alpha = 0f
        // The animator is not started explicitly; a ViewPropertyAnimator starts itself on the next
        // frame. The view fades in, grows from 0.8 to 1 and rises from 20 dp below.
        return animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .translationY(0f)
            .setDuration(500)
    }

}
