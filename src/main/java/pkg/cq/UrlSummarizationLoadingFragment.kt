package pkg.cq

import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.SummarizationLoadingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import urlloading.UrlSummarizationLoadingArgs

class UrlSummarizationLoadingFragment : SummarizationLoadingFragment<UrlSummarizationLoadingViewModel>() {

    /**
     * Koin builds the view model with the url from navigation arguments.
     */
    override val viewModel: UrlSummarizationLoadingViewModel by viewModel { parametersOf(navArgs.url) }
    override val titleResId = 2132082969
    override val layoutResId = 2132082968
    override val retryAction = ::retry

    /**
     * Declared after viewModel but read lazily, on first viewModel access.
     */
    private val navArgs by navArgs<UrlSummarizationLoadingArgs>()
}
