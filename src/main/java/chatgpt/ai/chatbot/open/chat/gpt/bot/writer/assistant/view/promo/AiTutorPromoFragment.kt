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
import unnamed.AiTutorCalculatorState
import unnamed.AiTutorPromoClickListener
import unnamed.AiTutorPromoFragmentArgs
import unnamed.BackPressCallback
import unnamed.BackPressUtils
import unnamed.ChatFragmentUtils
import unnamed.NavigateToFeature
import unnamed.OpenProScreen
import unnamed.ParametersProducer
import unnamed.StoreOwnerProducer
import unnamed.StudyModeBindingCallback
import unnamed.ToBannerFbFragmentAction
import unnamed.ViewBindingProperty
import unnamed.ViewModelInitializer
import unnamed.ViewUtils

/**
 * Promo screen for the AI tutor; the destination argument is the screen that both exits return to.
 */
class AiTutorPromoFragment : Fragment(R.layout.fragment_promo_study_mode) {

    private val navArgs: AiTutorPromoFragmentArgs by navArgs()

    private val viewBinding: FragmentPromoStudyModeBinding by ViewBindingProperty(
        FragmentPromoStudyModeBinding::bind
    )

    /**
     * Created on first access without locking, so read it only from the main thread.
     */
    private val viewModel: PromoViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, StoreOwnerProducer(this, 5), ParametersProducer(this, 2), 2)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatFragmentUtils.setEnterFadeTransition(this)
        ChatFragmentUtils.setExitFadeTransition(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so coming back to this screen reports it as
        // shown again.
        viewModel.onScreenShown()
        ChatFragmentUtils.hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.promoTitle.setText(R.string.chat_bot_ai_tutor_name)

        ViewUtils.setupRootView(viewBinding.rootLayout, StudyModeBindingCallback(viewBinding, 0))

        viewBinding.closeButton.setOnClickListener(AiTutorPromoClickListener(this, 0))
        viewBinding.tryButton.setOnClickListener(AiTutorPromoClickListener(this, 1))

        activity?.onBackPressedDispatcher?.let {
            BackPressUtils.addCallback(it, viewLifecycleOwner, BackPressCallback(this, 6))
        }

        launchOnViewLifecycle {
            // collectLatest cancels handling of an action if a newer one arrives before it
            // finishes.
            viewModel.sharedActions.collectLatest { action ->
                when {
                    // Only the calculator feature is handled here; other features and actions are
                    // ignored.
                    action is NavigateToFeature && action.feature is AiTutorCalculatorState -> {
                        // Keeps destination on the stack and removes this promo; nothing is popped
                        // if destination is not on the stack.
                        findNavController()?.popBackStack(navArgs.destination, false)
                    }
                    action is OpenProScreen -> {
                        findNavController()?.navigate(
                            ToBannerFbFragmentAction(BannerFromUi.PRO_PLATE),
                            navOptions {
                                // Pops everything above destination but keeps it, so back from the
                                // pro screen lands on destination rather than on this promo.
                                popUpTo(navArgs.destination) { inclusive = false }
                            }
                        )
                    }
                }
            }
        }
    }

}
