/*
 * Shows a report in a Compose screen built from navigation arguments, and turns the view model's
 * save results into toasts. onCreateView hosts the Compose content, which reads viewerData from
 * the args and observes the view model's downloadingState. onViewCreated then collects eventsFlow,
 * so each result the view model sends becomes one short toast.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchWhenResume
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ReportViewerFragmentArgs

class ReportViewerFragment : Fragment() {

    private val argsDelegate by navArgs<ReportViewerFragmentArgs>()

    private val viewModel: ReportActionsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the fragment's view
            // lifecycle, so the content survives detaching but not view teardown.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ReportViewerContent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts only once the view exists, because handleSaveResult calls
        // requireContext for each toast.
        launchWhenResume {
            viewModel.eventsFlow.collect { handleSaveResult(it) }
        }
    }

    @Composable
    private fun ReportViewerContent() {
        // downloadingState is passed as the holder itself rather than its current value, so the
        // screen can observe each later change.
        ReportViewerScreen(
            data = argsDelegate.viewerData,
            navigateUp = { findNavController().navigateUp() },
            downloadingState = viewModel.downloadingState
        )
    }

    private fun handleSaveResult(result: ReportSaveResult){
        // Saved shows the saved-to-documents text and Failed the generic error message.
        when(result){
            ReportSaveResult.Saved -> Toast.makeText(requireContext(), R.string.saved_to_documents, Toast.LENGTH_SHORT).show()
            ReportSaveResult.Failed -> Toast.makeText(requireContext(), R.string.message_error, Toast.LENGTH_SHORT).show()
        }
    }
}
