/*
 * Shows the five aspect-ratio choices of the text-to-image onboarding and checks the one already
 * held in the activity-scoped onboarding view model. Each button is hooked to the view model's
 * click handler with the PUSH_SHORT animation and an AspectRatioClickAction that carries its
 * position. The stored ratio is read once from the state's current value when the view is created.
 * Changes made to that state later are not observed here.
 */
package pkg.cy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentTextToImageOnboardingRatioBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import extensions.animateClick
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import pkg.onboarding.TextToImageOnboardingViewModel
import ratioactions.AspectRatioClickAction

class TextToImageOnboardingRatioFragment : Fragment(R.layout.fragment_text_to_image_onboarding_ratio) {

    /**
     * The binding is tied to the fragment's view, so it is usable only from onViewCreated until
     * the view is destroyed.
     */
    private val binding by viewBinding(FragmentTextToImageOnboardingRatioBinding::bind)

    /**
     * Koin shares this with the other screens of the host activity. Unlike the binding it is not
     * private, so code outside the class can reach it.
     */
    val viewModel: TextToImageOnboardingViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restore the aspect ratio already chosen in the shared view model
        when (viewModel.generationState.state.value.aspectRatio) {
            AspectRatio.RATIO_1_TO_1 -> binding.ratio1To1.isChecked = true
            AspectRatio.RATIO_9_TO_16 -> binding.ratio9To16.isChecked = true
            AspectRatio.RATIO_16_TO_9 -> binding.ratio16To9.isChecked = true
            AspectRatio.RATIO_3_TO_4 -> binding.ratio3To4.isChecked = true
            AspectRatio.RATIO_4_TO_3 -> binding.ratio4To3.isChecked = true
            // Null means no ratio has been picked yet, so all five buttons stay unchecked as the
            // layout defines them.
            null -> {}
        }

        with(binding) {
            // Positions 0 to 4 follow the button order 1:1, 9:16, 16:9, 3:4, 4:3, which is also
            // the order of the restore branches above. A new ratio needs both a branch there and a
            // button here with its own position.
            ratio1To1.animateClick(
                onClickAnimation = OnClickAnimation.PUSH_SHORT,
                clickHandler = viewModel.getClickHandler(),
                action = AspectRatioClickAction(this@TextToImageOnboardingRatioFragment, 0)
            )
            ratio9To16.animateClick(
                onClickAnimation = OnClickAnimation.PUSH_SHORT,
                clickHandler = viewModel.getClickHandler(),
                action = AspectRatioClickAction(this@TextToImageOnboardingRatioFragment, 1)
            )
            ratio16To9.animateClick(
                onClickAnimation = OnClickAnimation.PUSH_SHORT,
                clickHandler = viewModel.getClickHandler(),
                action = AspectRatioClickAction(this@TextToImageOnboardingRatioFragment, 2)
            )
            ratio3To4.animateClick(
                onClickAnimation = OnClickAnimation.PUSH_SHORT,
                clickHandler = viewModel.getClickHandler(),
                action = AspectRatioClickAction(this@TextToImageOnboardingRatioFragment, 3)
            )
            ratio4To3.animateClick(
                onClickAnimation = OnClickAnimation.PUSH_SHORT,
                clickHandler = viewModel.getClickHandler(),
                action = AspectRatioClickAction(this@TextToImageOnboardingRatioFragment, 4)
            )
        }
    }

}
