/*
 * Shows the study-mode promo for AiTutorFeature and lets PromoViewModel decide what happens next.
 * The close button, the system back press and the bOne button only call into the view model.
 * Navigation happens only when the view model emits an event. A feature event pops back to
 * navArgs.path, and a banner event opens ProPlateArgs above that path.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentPromoStudyModeBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle as collectFlow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull as safeNavigate
import destinations.ProPlateArgs
import destinations.StudyModePromoArgs
import unnamed.AiTutorFeature
import unnamed.NavigateToFeature as FeatureSelected
import unnamed.ShowPremiumBanner as ShowProBanner
import kotlinx.coroutines.flow.collectLatest
import logging.logCreated
import logging.logI
import logging.logStarted
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.PromoSource
import unnamed.applyWindowInsetsWithPadding as applyInsetsListener
import `by`.kirich1409.viewbindingdelegate.viewBinding

public class StudyModePromoFragment : Fragment(R.layout.fragment_promo_study_mode) {

    /**
     * The lambda runs only when viewModel is first accessed, by which time the fragment's
     * arguments exist, so reading navArgs inside it is valid.
     */
    private val viewModel: PromoViewModel by viewModel { parametersOf(AiTutorFeature, navArgs.isLockedForFreeUser, PromoSource.STUDY_MODE) }

    private val viewBinding: FragmentPromoStudyModeBinding by viewBinding(FragmentPromoStudyModeBinding::bind)

    private val navArgs: StudyModePromoArgs by navArgs()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logI()
        logCreated()
    }

    public override fun onStart() {
        super.onStart()
        // This runs on every start, including when the screen returns from the background, so the
        // view model may see several onStart calls.
        viewModel.onStart()
        logStarted()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        viewBinding.root.applyInsetsListener { insets ->
            binding.root.updatePadding(top = insets.top, bottom = insets.bottom)
        }
        binding.bCenterClose.setOnClickListener { viewModel.onCloseClick() }
        binding.bOne.setOnClickListener { viewModel.moveOn() }

        // The callback is tied to the view lifecycle, so it is removed with the view. While it is
        // active, back means close instead of the default pop.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.onCloseClick()
        }

        collectFlow {
            viewModel.eventFlow.collectLatest { event ->
                when {
                    // The when has no else branch, so any other event, including a FeatureSelected
                    // for another feature, is ignored. If the controller is null, nothing happens;
                    // if no entry matches path, the || falls back to a plain pop.
                    event is FeatureSelected && event.feature is AiTutorFeature -> {
                        // The pop is not inclusive, so it returns to navArgs.path and removes this
                        // promo from the back stack; a path of the main screen's own graph (not on
                        // this back stack) returns to the main screen.
                        safeNavigate()?.run { popBackStack(navArgs.path, false) || popBackStack() }
                    }

                    // The non-inclusive popUpTo clears everything above path, this promo included,
                    // before the pro plate is pushed, so back from it returns to path.
                    event is ShowProBanner -> {
                        safeNavigate()?.navigate(
                            ProPlateArgs(),
                            NavOptions.Builder()
                                .setPopUpTo(navArgs.path, false)
                                .build()
                        )
                    }
                }
            }
        }
    }
}
