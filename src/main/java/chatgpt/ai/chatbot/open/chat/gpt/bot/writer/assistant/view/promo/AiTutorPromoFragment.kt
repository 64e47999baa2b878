/*
 * Shows the AI tutor promo screen and turns view-model events into navigation. The view model is
 * built lazily from the AI tutor feature, the free-user lock flag from the navigation arguments
 * and the AI_TUTOR source, and each onStart is passed on to it. Button clicks go to a shared click
 * listener and back presses go to onCloseClick. The view model answers through eventFlow, which is
 * collected via launchOnViewLifecycle and mapped to popping back or opening the pro banner.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentPromoStudyModeBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.flow.collectLatest
import unnamed.AiTutorFeature as AiTutorCalculatorState
import unnamed.AiTutorPromoClickListener
import unnamed.AiTutorPromoFragmentArgs
import views.addBackPressedCallback
import org.koin.androidx.viewmodel.ext.android.getViewModel
import unnamed.setEnterFadeTransition
import unnamed.setExitFadeTransition
import screen.hideKeyboard
import unnamed.NavigateToFeature
import unnamed.ShowPremiumBanner as OpenProScreen
import org.koin.core.parameter.parametersOf
import unnamed.PromoSource
import androidx.core.view.updatePadding
import unnamed.ToBannerFbDirection as ToBannerFbFragmentAction
import unnamed.ViewBindingProperty
import unnamed.applyWindowInsetsWithPadding

class AiTutorPromoFragment : Fragment(R.layout.fragment_promo_study_mode) {

    private val navArgs: AiTutorPromoFragmentArgs by navArgs()

    private val viewBinding: FragmentPromoStudyModeBinding by ViewBindingProperty(
        FragmentPromoStudyModeBinding::bind
    )

    /**
     * Built on first access, which here is onStart or a callback; NONE skips synchronization, so
     * this property must only be read on the main thread.
     */
    internal val viewModel: PromoViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        { getViewModel<PromoViewModel> { parametersOf(AiTutorCalculatorState, navArgs.isLockedForFreeUser, PromoSource.AI_TUTOR) } }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnterFadeTransition()
        setExitFadeTransition()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the background, not only the first one.
        viewModel.onStart()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.promoTitle.setText(R.string.chat_bot_ai_tutor_name)

        // Top and bottom system insets become padding, so content stays clear of the system bars;
        // left and right padding are left as they are.
        viewBinding.rootLayout.applyWindowInsetsWithPadding { insets -> viewBinding.rootLayout.updatePadding(top = insets.top, bottom = insets.bottom) }

        // Both buttons share one listener class, told apart by the index: 0 for the centre close
        // button and 1 for bOne.
        viewBinding.bCenterClose.setOnClickListener(AiTutorPromoClickListener(this, 0))
        viewBinding.bOne.setOnClickListener(AiTutorPromoClickListener(this, 1))

        activity?.onBackPressedDispatcher?.let {
            // Back press calls onCloseClick on the view model instead of popping directly, so the
            // resulting navigation also arrives through eventFlow below.
            it.addBackPressedCallback(viewLifecycleOwner) { viewModel.onCloseClick() }
        }

        launchOnViewLifecycle {
            // collectLatest cancels an unfinished handler when a newer event arrives;
            // NavigateToFeature for other features and any other event type fall through the when
            // and are ignored.
            viewModel.eventFlow.collectLatest { action ->
                when {
                    action is NavigateToFeature && action.feature is AiTutorCalculatorState -> {
                        // Keeps destination on the stack and removes this promo; when destination is
                        // not on the stack (a screen of the main screen's own graph), the promo alone is popped.
                        findNavController()?.run { popBackStack(navArgs.destination, false) || popBackStack() }
                    }
                    // With inclusive false, popUpTo clears everything above destination, including
                    // this promo, so back from the banner returns to destination.
                    action is OpenProScreen -> {
                        findNavController()?.navigate(
                            ToBannerFbFragmentAction(BannerFromUi.PRO_PLATE),
                            navOptions {
                                popUpTo(navArgs.destination) { inclusive = false }
                            }
                        )
                    }
                }
            }
        }
    }

}
