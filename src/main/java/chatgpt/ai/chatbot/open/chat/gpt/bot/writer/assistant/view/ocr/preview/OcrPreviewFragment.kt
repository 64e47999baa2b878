/*
 * Shows an OCR preview screen whose view model is created with this screen's navigation arguments.
 * Once the view exists, it watches the previous back-stack entry's saved state for an error
 * string, shows that error and then clears it. The back button pops the back stack, and the
 * recognize button asks the view model to run recognition. While the view is at least STARTED, it
 * collects several view model flows in parallel. Three of them are handed to OcrStateCollector
 * instances, and two trigger navigation: one to a banner screen and one to a loading screen.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.preview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.ActionOcrPreviewToBannerFbFragment
import by.kirich1409.viewbindingdelegate.viewBinding as FragmentBinder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentOcrPreviewBinding
import unnamed.OcrPreviewArgs
import unnamed.OcrPreviewToLoadingAction
import unnamed.OcrStateCollector
import unnamed.animatedClicks
import unnamed.applyExitTransitions
import unnamed.applyForwardTransitions
import unnamed.applyEdgeToEdge as ensureWindowInsetsHandling
import unnamed.showUnKnowErrorChat

class OcrPreviewFragment : Fragment(R.layout.fragment_ocr_preview) {
    private val argsDelegate by navArgs<OcrPreviewArgs>()
    private val binding by FragmentBinder(FragmentOcrPreviewBinding::bind)
    /**
     * The lambda delays reading the navigation arguments until the view model is first created,
     * then passes them in as its injection parameter.
     */
    private val viewModel: OcrPreviewViewModel by viewModel { parametersOf(argsDelegate) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyForwardTransitions()
        applyExitTransitions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no nav controller is found, the error observer is never registered.
        findNavController()?.let { navController ->
            navController.previousBackStackEntry?.savedStateHandle?.getLiveData<String>("loadingErrorKey")
                ?.observe(viewLifecycleOwner) { error ->
                    if (!error.isNullOrEmpty()) {
                        showUnKnowErrorChat(error)
                        // Removing the key after showing the message stops the same error from
                        // being shown again on a later read of that saved state.
                        navController.previousBackStackEntry?.savedStateHandle?.remove<String>("loadingErrorKey")
                    }
                }
        }

        with(binding) {
            root.ensureWindowInsetsHandling()
            btnBack.animatedClicks(OnClickAnimation.DEFAULT_WITH_ALPHA) { findNavController()?.popBackStack() }
            btnRecognize.setOnClickListener {
                viewModel.recognize()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels every inner collector when the view drops below STARTED
            // and relaunches them when it returns, so no navigation is attempted while the
            // fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.processingState.collect(OcrStateCollector(this@OcrPreviewFragment, 0)) }
                launch { viewModel.cropStateFlow.collect(OcrStateCollector(this@OcrPreviewFragment, 1)) }

                launch {
                    // The emitted value is ignored, so every emission navigates to the banner
                    // screen with LIMITS.
                    viewModel.resultStateFlow.collectLatest {
                        NavHostFragment.findNavController(this@OcrPreviewFragment).navigateToDirection(
                            ActionOcrPreviewToBannerFbFragment(BannerFromUi.LIMITS),
                            null
                        )
                    }
                }

                launch {
                    // Each emitted url is forwarded to the loading screen together with the
                    // screenFrom argument this screen received.
                    viewModel.processingFlow.collectLatest { url ->
                        NavHostFragment.findNavController(this@OcrPreviewFragment).navigateToDirection(
                            OcrPreviewToLoadingAction(url, argsDelegate.screenFrom),
                            null
                        )
                    }
                }

                launch { viewModel.bitmapState.collect(OcrStateCollector(this@OcrPreviewFragment, 2)) }
            }
        }
    }
}
