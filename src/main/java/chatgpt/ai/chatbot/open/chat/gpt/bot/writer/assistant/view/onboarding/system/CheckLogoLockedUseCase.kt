/*
 * Moves the onboarding pager forward one page per tap. On the last page, it launches the view
 * model's onFinishOnboarding in the fragment's lifecycle scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system

import android.view.View
import androidx.lifecycle.lifecycleScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentMainOnboardingBinding
import kotlinx.coroutines.launch

/** The onboarding's button: the next page, and on the last page the end of the onboarding. */
class CheckLogoLockedUseCase(
    private val binding: FragmentMainOnboardingBinding,
    private val fragment: MainOnboardingFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = binding.pager.adapter
        // With three pages, taps on positions 0 and 1 advance. On position 2, or when the pager
        // has no adapter, the onboarding finishes.
        if (adapter != null && binding.pager.currentItem < adapter.itemCount - 1) {
            binding.pager.currentItem = binding.pager.currentItem + 1
        } else {
            fragment.lifecycleScope.launch { fragment.viewModel.onFinishOnboarding() }
        }
    }
}
