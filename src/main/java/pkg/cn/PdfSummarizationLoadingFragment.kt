/*
 * Sets up the PDF version of the shared summarization loading screen: Koin builds the view model
 * from the navigation arguments, retry runs loading again, and navigation events are collected
 * from a coroutine launched by launchOnViewLifecycle.
 */
package pkg.cn

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.SummarizationLoadingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import y5.LoadingArgs

class PdfSummarizationLoadingFragment : SummarizationLoadingFragment<PdfSummarizationLoadingViewModel>() {
    private val navArgs: LoadingArgs by navArgs()
    /**
     * navArgs is lazy, so the arguments are read from the fragment only when Koin first creates
     * the view model.
     */
    override val viewModel: PdfSummarizationLoadingViewModel by viewModel(parameters = { parametersOf(navArgs) })
    override val retryAction: () -> Unit = { viewModel.loadData() }
    override val toolbarTitleId: Int = 2132082973
    override val layoutId: Int = 2132082975

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        launchOnViewLifecycle {
            viewModel.navigationEvents.collect { event ->
                if (event is String) {
                    viewModel.navigateToPaywall(event)
                }
            }
        }
    }
}
