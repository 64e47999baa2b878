package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.BaseAnalyticsEvent as AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.dmca.DmcaReportType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchWhenResumed as launchAndCollect
import unnamed.NamedFlagKey as NamedAnalyticsEvent
import unnamed.ReportFeedbackBottomFragmentArgs as CopyrightInfringementBottomFragmentArgs
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.widget.Toast

class CopyrightInfringementBottomFragment : BottomSheetDialogFragment() {

    override fun getTheme() = R.style.Theme_AppBottomSheetDialogTheme

    val args: CopyrightInfringementBottomFragmentArgs by navArgs()

    val viewModel: ReportFeedbackViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on every view creation, so the id reloads after recreation while the shown event
        // below does not.
        viewModel.loadDisplayId(args.reportArgs)
        if (savedInstanceState == null) {
            // Image and Text both map to DmcaReportType.Message, and only Chat reports as Chat.
            // The when covers the sealed ReportArgs exhaustively, so a new subtype must be added
            // here.
            val type = when (args.reportArgs) {
                is ReportArgs.Chat -> DmcaReportType.Chat
                is ReportArgs.Image -> DmcaReportType.Message
                is ReportArgs.Text -> DmcaReportType.Message
            }
            // Reports that the DMCA report screen was shown, once per fresh screen
            val dmcaAnalytics = viewModel.dmcaAnalytics
            val event: AnalyticsEvent = NamedAnalyticsEvent("dmca_report_shown", false)
            // For example, a Chat argument puts DmcaReportType.Chat.value under "type".
            event.params["type"] = type.value
            dmcaAnalytics.trackIfConsented(event)
        }
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle rather than the fragment's own, so a
            // recreated view builds fresh content.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CopyrightInfringementContent(this@CopyrightInfringementBottomFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchAndCollect {
            // Each collector runs in its own child coroutine, so a flow that never completes
            // cannot block the other.
            launch {
                viewModel.fragmentEvents.collect { CopyrightReportEventCollector(this@CopyrightInfringementBottomFragment).emit(it, null) }
            }
            launch {
                viewModel.viewEvents.collect { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
            }
        }
    }

    /** The form's id row: the id goes to the clipboard. */
    fun copyDisplayId(id: String) {
        // The clip label is empty, so only the id text carries meaning.
        requireContext().getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", id))
        // The toast follows the report kind: Chat confirms a chat id, while Image and Text confirm
        // a message id.
        val copied = if (args.reportArgs is ReportArgs.Chat) R.string.feedback_chat_id_copied else R.string.feedback_message_id_copied
        Toast.makeText(requireContext(), copied, Toast.LENGTH_SHORT).show()
    }

    /** The form's terms link (the settings' Terms of Use page). */
    fun openTerms() {
        // The address is fixed, and the VIEW intent leaves it to the system to pick the app that
        // opens it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/projects/chatbox/android/terms/")))
    }
}
