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
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.collectFlow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.safeNavigate
import destinations.ProPlateArgs
import destinations.StudyModePromoArgs
import features.AiTutorFeature
import features.FeatureSelected
import features.ShowProBanner
import kotlinx.coroutines.flow.collectLatest
import logging.logCreated
import logging.logI
import logging.logStarted
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.applyInsetsListener
import ui.viewBinding

public class StudyModePromoFragment : Fragment(R.layout.fragment_promo_study_mode) {

    /**
     * Always built with AiTutorFeature, so starting this screen marks the promo as shown rather
     * than saving a feature key.
     */
    private val viewModel: PromoViewModel by viewModel { parametersOf(AiTutorFeature) }

    private val viewBinding: FragmentPromoStudyModeBinding by viewBinding(FragmentPromoStudyModeBinding::bind)

    private val navArgs: StudyModePromoArgs by navArgs()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logI()
        logCreated()
    }

    public override fun onStart() {
        super.onStart()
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

        // Back press goes down the same path as the close button and is logged as CLOSE. The
        // callback is removed with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.onCloseClick()
        }

        collectFlow {
            // A newer event cancels any unfinished handling of an earlier one.
            viewModel.events.collectLatest { event ->
                when {
                    // FeatureSelected for any other feature is ignored here.
                    event is FeatureSelected && event.feature is AiTutorFeature -> {
                        // The pop is not inclusive, so it returns to navArgs.path and removes this
                        // promo from the back stack.
                        safeNavigate()?.popBackStack(navArgs.path, false)
                    }

                    // Pops back to navArgs.path before opening the pro screen, so pressing back
                    // there skips this promo.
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
