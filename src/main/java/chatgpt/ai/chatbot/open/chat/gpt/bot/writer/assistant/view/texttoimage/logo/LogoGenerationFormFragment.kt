/*
 * Hosts the logo generation form as Compose content inside a fragment. The fragment gets its view
 * model from Koin and applies forward transitions in onCreate. It then builds a ComposeView that
 * renders the form with remembered screen state. It also passes function references for back
 * navigation, dialogs, bottom sheets, toasts, generation start and parent-bus notifications.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerSafely
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel as viewModels
import unnamed.applyForwardTransitions

class LogoGenerationFormFragment : Fragment() {
    /**
     * Koin-provided view model, resolved lazily on first access and scoped to this fragment.
     */
    private val viewModel by viewModels<LogoFormScreenViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyForwardTransitions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed rather
            // than when the view is detached, so the composition follows the fragment's view
            // lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val screenState = LogoFormScreenContract.rememberLogoFormScreenState()
                LogoFormScreenContract.LogoFormScreenContent(
                    state = screenState,
                    viewModel = viewModel,
                    logoGeneratorEventListener = ::findParentBusResponder,
                    onImageGenerationStarted = ::runImageGenerationDraftStore,
                    onBackClick = ::findNavControllerSafely,
                    showFormDialog = ::findMainHostDialog,
                    showBottomSheet = ::findMainHostBottomSheet,
                    showToast = Utility::showToast,
                    notifyBotLimitReached = ::findParentBus,
                )
            }
        }
}
