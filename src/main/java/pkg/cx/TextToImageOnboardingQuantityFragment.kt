/*
 * Shows the three image-count choices of the text-to-image onboarding and checks the one already
 * stored in the activity-scoped onboarding view model. Each button is wired to the view model's
 * click handler with a QuantityClickAction that carries the button's position. The stored quantity
 * is read once from the state's current value when the view is created. Later changes to that
 * state are not observed here.
 */
package pkg.cx

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentTextToImageOnboardingQuantityBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import extensions.animateClick
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import pkg.onboarding.TextToImageOnboardingViewModel
import quantityactions.QuantityClickAction

class TextToImageOnboardingQuantityFragment : Fragment(R.layout.fragment_text_to_image_onboarding_quantity) {

    /**
     * The binding is tied to the fragment's view, so it is only usable from onViewCreated onward,
     * after the constructor's layout has been inflated.
     */
    private val binding by viewBinding(FragmentTextToImageOnboardingQuantityBinding::bind)

    /**
     * Koin gets this from the host activity, so the same instance and its generation state are
     * shared with the other onboarding screens in that activity.
     */
    private val viewModel: TextToImageOnboardingViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restore the quantity already chosen in the shared view model
        when (viewModel.generationState.state.value.quantity) {
            ImageGenerationQuantity.ONE -> binding.generations.oneGeneration.isChecked = true
            ImageGenerationQuantity.TWO -> binding.generations.twoGenerations.isChecked = true
            ImageGenerationQuantity.THREE -> binding.generations.threeGenerations.isChecked = true
            // When no quantity has been chosen yet, every button keeps its unchecked state from
            // the layout.
            null -> {}
        }

        with(binding.generations) {
            // Only the two- and three-count labels are formatted here, with the count as the
            // string argument; the one-count label comes from the layout as it is.
            twoGenerations.text = requireContext().getString(R.string.icons_generation_count, 2)
            threeGenerations.text = requireContext().getString(R.string.icons_generation_count, 3)
            // Positions 0, 1 and 2 follow the button order one, two, three, matching the restore
            // branches above.
            oneGeneration.animateClick(
                onClickAnimation = OnClickAnimation.PUSH_SHORT,
                clickHandler = viewModel.getClickHandler(),
                action = QuantityClickAction(this@TextToImageOnboardingQuantityFragment, 0)
            )
            twoGenerations.animateClick(
                onClickAnimation = OnClickAnimation.PUSH_SHORT,
                clickHandler = viewModel.getClickHandler(),
                action = QuantityClickAction(this@TextToImageOnboardingQuantityFragment, 1)
            )
            threeGenerations.animateClick(
                onClickAnimation = OnClickAnimation.PUSH_SHORT,
                clickHandler = viewModel.getClickHandler(),
                action = QuantityClickAction(this@TextToImageOnboardingQuantityFragment, 2)
            )
        }
    }

}
