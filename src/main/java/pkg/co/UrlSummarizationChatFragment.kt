/*
 * Chat screen for URL summarization, built on CoreChatFragment, that sends most user actions to
 * other screens through generated navigation actions. Reset clears both chat stores at once and
 * then returns to the main screen with a tab index written into its saved state. loadData collects
 * the view model's chat state to refresh the message list and the enabled state of the send and
 * reset buttons. When the view is destroyed, the summarization chat is cleared again.
 */
package pkg.co

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.IdleState
import model.ProgressMessage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateSafe
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom
import urlchat.OpenBannerAction
import urlchat.OpenCameraAction
import urlchat.OpenChatAction
import urlchat.OpenChatWithMessageAction
import urlchat.OpenMessageTextAction
import urlchat.SelectTextAction
import urlchat.UrlSummarizationChatArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class UrlSummarizationChatFragment : CoreChatFragment<UrlSummarizationChatViewModel>() {

    private val navArgs: UrlSummarizationChatArgs by navArgs()
    override val isSuggestionsEnabled = false
    override val shouldHandleBack = true

    /**
     * Only click and vibrate listener types are registered here, so any other ListenerType gets no
     * handler from this map.
     */
    override val listeners = mapOf(
        ListenerType.BUTTON_CLICK to ::onButtonClick,
        ListenerType.BUTTON_VIBRATE to ::onButtonVibrate,
    )

    @Suppress("RedundantSuspendModifier")
    private suspend fun onButtonVibrate(item: Any, view: View): Boolean {
        return false
    }

    override fun openBannerDetail(bannerFromUi: BannerFromUi) {
        // Unlike the other navigation methods, this uses findNavController, which throws if no
        // controller is found instead of silently skipping.
        val navController = findNavController()
        navController.navigateSafe(OpenBannerAction(bannerFromUi), null)
    }

    override fun openOcrCamera() {
        findNavControllerOrNull()?.navigateSafe(
            OpenCameraAction(CameraTarget.Ocr), null
        )
    }

    override fun openHistory() {
        // History and paywall navigate by raw action id with plain navigate, not through
        // navigateSafe.
        findNavControllerOrNull()?.navigate(
            R.id.action_urlSummarizationChatFragment_to_historyFragment
        )
    }

    override fun openChatById(id: Long) {
        // Opens an existing chat by its id, tagged with the LOADING origin.
        findNavControllerOrNull()?.navigateSafe(
            OpenChatAction(id, MusicChatOpenedFrom.LOADING), null
        )
    }

    override fun openPaywall() {
        findNavControllerOrNull()?.navigate(
            R.id.action_urlSummarizationChatFragment_to_paywallFragment
        )
    }

    override val onResetClickOk: () -> Unit = {
        lifecycleScope.launch {
            val clearSummarizationChat = async {
                viewModel.clearSummarizationChat()
            }
            val clearChat = async {
                viewModel.chatStore.clearChat()
            }
            awaitAll(clearChat, clearSummarizationChat)

            // return to the main screen and select its tab
            val navController = findNavController()
            try {
                val destId = R.id.mainFragment

                // getBackStackEntry throws IllegalArgumentException when mainFragment is not on
                // the back stack, which sends control to navigateUp; otherwise tab_key 1 is stored
                // for the main screen to read after the pop.
                navController.getBackStackEntry(destId)
                    .savedStateHandle
                    .set("tab_key", 1)

                // inclusive is false, so mainFragment stays on the stack as the new top
                // destination.
                navController.popBackStack(destId, false)
            } catch (e: IllegalArgumentException) {
                // destination doesn't exist in the back stack
                navController.navigateUp()
            }
        }
    }

    override fun sendText(text: String) {
        findNavControllerOrNull()?.navigateSafe(
            OpenChatWithMessageAction(text, false), null
        )
    }

    override val viewModel by viewModel<UrlSummarizationChatViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()

        // clear the summarization chat when leaving the screen
        lifecycleScope.launch { viewModel.clearSummarizationChat() }
    }

    override fun loadData() {
        launchOnViewLifecycle {
            launch {
                // collectLatest cancels work for an older state as soon as a newer one arrives.
                viewModel.chatState.collectLatest { chatState ->
                    val loadingState = chatState.loadingState
                    setLoadingState(loadingState)

                    adapter?.submitList(chatState.messages)

                    val messages = chatState.messages
                        .filterNot { it is ProgressMessage }

                    // Progress placeholders are excluded from the count, so one real message plus
                    // a progress message gives size 1 and keeps send disabled.
                    val buttonTextEnabled = messages.size > 1
                    binding.sendButton.isEnabled = buttonTextEnabled && loadingState == IdleState
                    // The input text is read only when a new chat state arrives, so typing alone
                    // does not re-evaluate this.
                    binding.resetButton.isEnabled = binding.inputEditText.text.isNotEmpty()
                            && loadingState == IdleState
                }
            }
        }
    }

    @Suppress("RedundantSuspendModifier", "UNUSED_PARAMETER")
    private suspend fun onButtonClick(item: Any, checked: Boolean) {
    }

    override fun openTextInChat(text: String) {
        findNavControllerOrNull()?.navigateSafe(
            OpenMessageTextAction(text), null
        )
    }

    override fun selectText(text: String) {
        // Passes the text to the text-selection destination unchanged.
        findNavControllerOrNull()?.navigateSafe(SelectTextAction(text), null)
    }
}
