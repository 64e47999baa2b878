package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import unnamed.ReportFeedbackBottomFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.compose.runtime.currentComposer
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import unnamed.ReportFeedbackContent

class ReportFeedbackBottomFragment : BottomSheetDialogFragment() {

    override fun getTheme() = R.style.Theme_AppBottomSheetDialogTheme

    val args: ReportFeedbackBottomFragmentArgs by navArgs()

    val viewModel: ReportFeedbackViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // ReportFeedbackContent returns a composable, which is invoked right away with the
                // current composer.
                ReportFeedbackContent(this@ReportFeedbackBottomFragment, 0).invoke(currentComposer, 0)
            }
        }

    /** The reason list's copyright row: this sheet gives way to the copyright report form. */
    fun openCopyrightInfringement() {
        val options = androidx.navigation.NavOptions.Builder().setPopUpTo(R.id.feedbackFragment, true).build()
        findNavController()?.navigate(R.id.action_to_copyright_infringement, androidx.core.os.bundleOf("reportArgs" to args.reportArgs), options)
    }
}
