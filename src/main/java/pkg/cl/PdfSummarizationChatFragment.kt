/*
 * A chat screen for PDF summarization that connects the shared chat base class to its own view
 * model and sends each user action to a navigation destination. loadData collects the view model's
 * UI state and copies it onto the message list, the loading indicator and the reset and send
 * buttons. Both a reset and the teardown of the view clear the summarization chat through the view
 * model. Most navigation goes through findNavControllerOrNull, so a call made when no controller
 * is found is skipped.
 */
package pkg.cl

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnLifecycle
import chatmodel.Idle
import chatmodel.ProgressMessage
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.findNavControllerOrNull
import navigation.navigateTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import pdfchat.ListenerAction
import pdfchat.PdfSummarizationChatArgs
import pkg.bd.BannerFromUi
import pkg.bg.CameraTarget
import pkg.bo.MusicChatOpenedFrom

class PdfSummarizationChatFragment : CoreChatFragment<PdfSummarizationChatViewModel>() {

    /**
     * Builds the typed arguments lazily from the fragment's arguments bundle. The first access
     * throws IllegalStateException if the fragment has no arguments.
     */
    private val navArgsLazy: NavArgsLazy<PdfSummarizationChatArgs> = NavArgsLazy(
        PdfSummarizationChatArgs::class
    ) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override val isInputEnabled = true

    /**
     * Binds each listener type to a ListenerAction for this fragment, with a separate integer for
     * click and for vibrate.
     */
    override val listenerActions: Map<ListenerType, ListenerAction> = mapOf(
        ListenerType.BUTTON_CLICK to ListenerAction(this, 0),
        ListenerType.BUTTON_VIBRATE to ListenerAction(this, 1),
    )

    // Clears both chats, then returns to the main screen on its second tab,
    // or just pops the back stack when the main screen is not in it.
    override val onResetClickOk: () -> Unit = {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both clears run concurrently in the view's lifecycle scope, and awaitAll holds
            // navigation until both have finished.
            val clearSummarizationChat = async { viewModel.clearSummarizationChat() }
            val clearChat = async { viewModel.clearChat() }
            awaitAll(clearChat, clearSummarizationChat)
            val navController = findNavController()
            try {
                // The tab value is written to that entry's saved state handle before popping, so
                // the destination can read it when it becomes current again. getBackStackEntry
                // throws IllegalArgumentException when the id is not on the stack.
                navController.getBackStackEntry(2131427970).savedStateHandle["tab_key"] = 1
                // With inclusive set to false, the destination itself stays and becomes the top of
                // the stack.
                navController.popBackStack(2131427970, false)
            } catch (e: IllegalArgumentException) {
                navController.popBackStack()
            }
        }
    }

    override val viewModel: PdfSummarizationChatViewModel by viewModel()

    override val shouldShowBanner: Boolean
        get() = false

    override fun sendMessage(text: String) {
        findNavControllerOrNull()?.navigateTo(
            PdfSummarizationChatFragmentDirections.sendMessage(
                message = text, showBanner = false
            )
        )
    }

    override fun openOcrCamera() {
        findNavControllerOrNull()?.navigateTo(
            PdfSummarizationChatFragmentDirections.ocrCamera(
                target = CameraTarget.Ocr, screenFrom = "SUMMARIZE_PDF"
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the fragment's own lifecycleScope, which outlives the view, so the clear is not
        // cancelled along with the destroyed view.
        lifecycleScope.launch {
            viewModel.clearSummarizationChat()
        }
    }

    override fun loadData() {
        launchOnLifecycle {
            launch {
                // collectLatest drops handling of an older state when a newer one arrives.
                viewModel.uiState.collectLatest { uiState ->
                    setLoadingState(uiState.loadingState)
                    chatAdapter?.submitList(uiState.messages)
                    // Progress messages are left out of the count. For example, one real message
                    // plus a progress item gives a size of 1, so reset stays disabled.
                    val messages = uiState.messages.filter { it !is ProgressMessage }
                    binding.resetButton.isEnabled = messages.size > 1 && uiState.loadingState == Idle
                    // Send needs non-empty input and an Idle loading state, checked each time a
                    // new state is emitted.
                    binding.sendButton.isEnabled =
                        binding.inputEditText.text.isNotEmpty() && uiState.loadingState == Idle
                }
            }
        }
    }

    override fun openBanner(bannerFromUi: BannerFromUi) {
        // Unlike the other open and send methods, this uses findNavController, which throws when
        // no controller is found.
        findNavController().navigateTo(
            PdfSummarizationChatFragmentDirections.banner(bannerFromUi)
        )
    }

    override fun openHistory() {
        findNavControllerOrNull()?.navigate(2131428150)
    }

    override fun openMusicChat(chatId: Long) {
        findNavControllerOrNull()?.navigateTo(
            PdfSummarizationChatFragmentDirections.musicChat(
                chatId = chatId,
                chatFrom = MusicChatOpenedFrom.LOADING,
            )
        )
    }

    override fun openFilePicker() {
        findNavControllerOrNull()?.navigate(2131428151)
    }

    override fun sendSelectedText(text: String) {
        findNavControllerOrNull()?.navigateTo(
            PdfSummarizationChatFragmentDirections.sendSelectedText(text)
        )
    }

    override fun selectText(text: String) {
        findNavControllerOrNull()?.navigateTo(
            PdfSummarizationChatFragmentDirections.actionToSelectText(text)
        )
    }
}
