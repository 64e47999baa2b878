/*
 * Provides a chat screen that plugs its own view model into the shared chat base class and turns
 * the base class's navigation hooks into Navigation component actions. Koin builds the view model
 * from the screen's navigation arguments, so the same arguments drive both the view model and the
 * header card. Loading starts two parallel collectors: one waits for a successful screen state
 * before collecting messages, and the other shows or hides the header and fills it from the
 * arguments. Every other override routes to another destination and does nothing when no nav
 * controller is found.
 */
package pkg.bi

import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchInScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale
import navigation.findSafeNavController
import navigation.navigateSafely
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pkg.bd.BannerFromUi
import pkg.bg.CameraTarget
import pkg.bo.MusicChatOpenedFrom
import v4.DocMasterChatArgs
import v4.DocMasterChatFragmentDirections

class DocMasterChatFragment : CoreChatFragment<DocMasterChatViewModel>() {
    private val hasInputBar = true
    override val showInputBar: Boolean
        get() = hasInputBar

    private val hasMenu = true
    override val showChatMenu: Boolean
        get() = hasMenu

    val navArgs: DocMasterChatArgs by navArgs()
    /**
     * The lambda reads navArgs only when the view model is first accessed, so the arguments must
     * already be attached to the fragment at that point.
     */
    private val viewModel: DocMasterChatViewModel by viewModel { parametersOf(navArgs) }

    override fun provideViewModel(): CoreChatViewModel = viewModel

    override suspend fun collectUserInputButtonState() {
        viewModel.userInputButtonState.collect { buttonState ->
            renderUserInputButtonState(buttonState)
        }
    }

    override fun loadData() {
        launchInScope {
            launch {
                viewModel.screenState.collect { state ->
                    when (state) {
                        is ScreenState.Success -> {
                            // collectMessages runs again on every Success emission, and all other
                            // states are ignored, so messages are not collected before the first
                            // Success.
                            collectMessages()
                        }

                        else -> {}
                    }
                }
            }

            // The header shows the recognized text and its confidence unless hidden
            launch {
                // collectLatest cancels the previous block when a new flag arrives, so only the
                // latest visibility value is rendered.
                viewModel.headerHidden.collectLatest {
                    if (it) {
                        binding.lockable.root.isVisible = false
                    } else {
                        binding.lockable.root.isVisible = true

                        binding.lockable.apply {
                            titleText.text = navArgs.text

                            val classNameUpper =
                                com.bumptech.glide.c_2.o(navArgs.text).uppercase(Locale.ROOT)
                            // The confidence is floored at 0.01, so a zero or negative value still
                            // prints as a positive number: 0.0 becomes "0.01", and 0.876 becomes
                            // "0.88" after formatting. Locale.ROOT keeps the decimal separator a
                            // dot.
                            val confidenceSafe = navArgs.confidence.coerceAtLeast(0.01f)
                            val confidenceFormatted =
                                String.format(Locale.ROOT, "%.2f", confidenceSafe)
                            // The uppercased text and the formatted confidence fill the two
                            // placeholders of the replace_with_span string.
                            subtitleText.text = getString(
                                R.string.replace_with_span,
                                classNameUpper,
                                confidenceFormatted
                            )
                        }
                    }
                }
            }
        }
    }

    override fun openBanner(bannerFromUi: BannerFromUi) {
        findSafeNavController()?.navigateSafely(DocMasterChatFragmentDirections.openBanner(bannerFromUi))
    }

    override fun openCamera() {
        findSafeNavController()?.navigateSafely(
            DocMasterChatFragmentDirections.openCamera(CameraTarget.Ocr, "DOC_MASTER")
        )
    }

    override fun openTemplates() {
        // This route and the settings route use plain navigate with a destination id instead of
        // navigateSafely.
        findSafeNavController()?.navigate(R.id.fragment_prompts)
    }

    override fun openMusicChat(chatId: Long) {
        findSafeNavController()?.navigateSafely(
            DocMasterChatFragmentDirections.openMusicChat(chatId, MusicChatOpenedFrom.LOADING)
        )
    }

    override fun openSettings() {
        findSafeNavController()?.navigate(R.id.fragment_settings)
    }

    override fun sendText(text: String) {
        findSafeNavController()?.navigateSafely(DocMasterChatFragmentDirections.sendText(text))
    }

    override fun selectText(text: String) {
        findSafeNavController()?.navigateSafely(
            DocMasterChatFragmentDirections.selectText(text)
        )
    }

    /**
     * The typed text leaves through a navigation action, flagged as a non-image message, rather
     * than going through the view model.
     */
    override fun sendMessage(text: String) {
        findSafeNavController()?.navigateSafely(
            DocMasterChatFragmentDirections.sendMessage(
                message = text,
                isImageMessage = false
            )
        )
    }
}
