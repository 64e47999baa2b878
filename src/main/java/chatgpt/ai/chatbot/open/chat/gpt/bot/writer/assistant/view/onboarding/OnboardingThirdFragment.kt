/*
 * Shows the third onboarding page from its layout and, once the view exists, sets the title colour
 * to the NN_900 resource.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentOnboardingThirdBinding

class OnboardingThirdFragment : Fragment(R.layout.fragment_onboarding_third) {
    /**
     * Bound from the fragment's view, so read it only while that view exists, as onViewCreated
     * does.
     */
    private val viewBinding: FragmentOnboardingThirdBinding by viewBinding(FragmentOnboardingThirdBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.NN_900))
    }
}
