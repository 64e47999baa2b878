/*
 * Shows the URL summarization loading screen and moves away once the view model settles. The URL
 * comes from the navigation arguments: it is passed to the view model when the view model is
 * created and is forwarded to the chat screen. setupData waits for the first state that is either
 * loaded or carries an error. Cancelling and failing both pop back to the input screen, after
 * setting a flag under a key in the previous entry's saved state.
 */
package pkg.cq

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.SummarizationLoadingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import urlloading.UrlSummarizationLoadingArgs

class UrlSummarizationLoadingFragment : SummarizationLoadingFragment<UrlSummarizationLoadingViewModel>() {

    override val viewModel: UrlSummarizationLoadingViewModel by viewModel { parametersOf(navArgs.url) }
    override val titleResId = R.string.summarization_url_loading_title
    override val messageResId = R.string.summarization_url_loading_message
    override val cancelAction = ::retry

    private val navArgs by navArgs<UrlSummarizationLoadingArgs>()

    /** Stopped by the user: the load is cancelled and the input is told, which opens its banner. */
    private fun retry() {
        viewModel.onRetry()
        backToInput("loadingCancelledKey")
    }

    /** A failed load goes back to the input, which opens the error banner; the summary opens its chat. */
    override fun setupData() {
        super.setupData()
        viewLifecycleOwner.lifecycleScope.launch {
            // first suspends until a matching state arrives, and a state with both an error and
            // isLoaded counts as loaded.
            if (viewModel.uiState.first { it.error != null || it.isLoaded }.isLoaded) openChat()
            else backToInput("loadingErrorKey")
        }
    }

    private fun openChat() {
        findNavControllerOrNull()?.navigate(
            R.id.action_urlSummarizationLoadingFragment_to_urlSummarizationChatFragment, bundleOf("url" to navArgs.url),
        )
    }

    private fun backToInput(key: String) {
        // Without a nav controller, nothing is flagged and nothing is popped.
        val navController = findNavControllerOrNull() ?: return
        navController.previousBackStackEntry?.savedStateHandle?.set(key, true)
        navController.popBackStack()
    }
}
