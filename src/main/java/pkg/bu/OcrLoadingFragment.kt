/*
 * Shows the OCR loading screen on top of the shared summarization loading flow, passing its
 * navigation arguments to the view model and sending retries to it.
 */
package pkg.bu

import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.SummarizationLoadingFragment
import navargs.OcrLoadingFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OcrLoadingFragment :
    SummarizationLoadingFragment<OcrLoadingViewModel>() {
    private val args: OcrLoadingFragmentArgs by navArgs()

    /**
     * Created lazily from args, so the navigation arguments must be present when the view model is
     * first read.
     */
    override val viewModel: OcrLoadingViewModel by viewModel(parameters = {
        parametersOf(args)
    })

    override val themeId: Int = 2132083177

    override val layoutId: Int = 2132083176

    override val retryCallback: () -> Unit = { viewModel.retrySending() }
}
