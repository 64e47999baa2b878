/*
 * Shows the fourth onboarding step from a preloaded layout. Once the view is laid out, each child
 * row of linDreaming fades and slides up in turn, and the scroll view then scrolls down by half
 * its height if its content overflows. Only the scroll animator is kept in a field, so that
 * onDestroyView can cancel it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.preloader.AsyncViewPreloader
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import unnamed.Onboarding4Binding
import unnamed.OnboardingStep4
import unnamed.ViewBindingProperty
import unnamed.dp

class OnboardingStepFourFragment : Fragment() {

    private val preloader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AsyncViewPreloader(this, OnboardingStep4)
    }

    private var currentAnimator: ObjectAnimator? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return preloader.getViewSync(OnboardingStep4, requireContext(), container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Heights are read in startAnimations, and before layout they are 0, which would make
            // the overflow check fail.
            view.doOnLayout { startAnimations() }
        }
    }

    private fun startAnimations() {
        var offsetY = 40.dp
        var startDelay = 0L
        // Each row fades in after the previous one; startDelay ends as the total delay.
        val animators = binding.linDreaming.children.map { child ->
            child.alpha = 0f
            child.translationY = offsetY
            child.animate().alpha(1f).translationY(0f).setStartDelay(startDelay).also {
                startDelay += it.duration
            }
        }
        // children is a Sequence, so the lazy map above runs its setup only here, as each row is
        // reached. The 500 ms is added to each animator but not to the local startDelay.
        for (animator in animators) {
            animator.startDelay += 500
        }
        binding.dreamingScroll.run {
            // An empty scroll view counts as height 0, so it never scrolls.
            val scrollHeight = getChildAt(0)?.height ?: 0
            val scrollViewHeight = height
            if (scrollHeight > scrollY + scrollViewHeight) {
                // With a 300 ms default duration and 3 rows, startDelay ends at 900, so this
                // scroll starts at 1700 ms. For a height of 1000 and scrollY 0, it animates
                // scrollY to 500.
                currentAnimator = ObjectAnimator.ofInt(this, "scrollY", scrollY + height / 2)?.also {
                    val initialDelay = startDelay + 800
                    it.duration = 800
                    it.startDelay = initialDelay
                    it.start()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This stops the scroll from driving a view that has already been destroyed.
        currentAnimator?.apply {
            removeAllListeners()
            cancel()
        }

    }

    private val binding by ViewBindingProperty(Onboarding4Binding::bind)
}
