/*
 * Shows the aspect-ratio step of the text-to-image onboarding. When the view is created, it checks
 * the radio button that matches the ratio in the view model's state. It then wires each button so
 * that a click sends the matching ratio event back to the view model.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding.TextToImageOnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OnboardingRatioFragment : Fragment(R.layout.fragment_text_to_image_onboarding_ratio) {
    /**
     * The lazy value is not locked, so it must only be read from the main thread; the first read
     * resolves the view model through Koin.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<TextToImageOnboardingViewModel>() }
    private val binding by viewBinding(FragmentTextToImageOnboardingRatioBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            scrollView.hideScrollBarsAndEdges()

            // Set selected ratio
            val ratio = viewModel.state.value.ratio
            // Only the initial check is set here; a null ratio leaves every button unchecked.
            when (ratio) {
                AspectRatio.SQUARE -> radioButtonSquare.isChecked = true
                AspectRatio.A2TO5 -> radioButton25.isChecked = true
                AspectRatio.PORTRAIT -> radioButton54.isChecked = true
                AspectRatio.THREE_TO_TWO -> radioButton32.isChecked = true
                AspectRatio.LANDSCAPE -> radioButton169.isChecked = true
                null -> Unit
                else -> throw NoWhenBranchMatchedException()
            }

            // Setup click animations
            setOnClickAnimation(radioButtonSquare, OnClickAnimation.PUSH_SHORT, viewModel.isPremium()) {
                // The view model owns the selection and gets each click as an event; the premium
                // flag passed above is read once, when the listeners are set up.
                viewModel.handleEvent(ratioClick(AspectRatio.SQUARE))
            }
            setOnClickAnimation(radioButton25, OnClickAnimation.PUSH_SHORT, viewModel.isPremium()) {
                viewModel.handleEvent(ratioClick(AspectRatio.A2TO5))
            }
            setOnClickAnimation(radioButton54, OnClickAnimation.PUSH_SHORT, viewModel.isPremium()) {
                viewModel.handleEvent(ratioClick(AspectRatio.PORTRAIT))
            }
            setOnClickAnimation(radioButton32, OnClickAnimation.PUSH_SHORT, viewModel.isPremium()) {
                viewModel.handleEvent(ratioClick(AspectRatio.THREE_TO_TWO))
            }
            setOnClickAnimation(radioButton169, OnClickAnimation.PUSH_SHORT, viewModel.isPremium()) {
                viewModel.handleEvent(ratioClick(AspectRatio.LANDSCAPE))
            }
        }
    }
}
