/*
 * The OCR version of the shared chat screen. It fills the message input from navigation arguments,
 * collects the view model's chat state, and turns user actions from the base class into navigation
 * to dialogs and screens. Most navigation methods look up the nav controller with the nullable
 * lookup and do nothing when none is found. Reset is handed to resetClickOk, which is launched in
 * lifecycleScope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.chat

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchScopeOnLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom
import collectors.ChatStateCollector
import common.navigateToId
import fragmentext.findNavController
import fragmentext.onBackPressedOwner
import kotlinx.coroutines.launch
import longtap.LongTapParams
import navext.findNavControllerOrNull
import navext.navigateTo
import ocrnav.ListenerAction
import ocrnav.OcrChatArgs
import ocrnav.OpenBannerDialog
import ocrnav.OpenCameraDialog
import ocrnav.OpenLongTapDialog
import ocrnav.OpenMusicDialog
import ocrnav.OpenReportDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class OcrChatFragment : CoreChatFragment<OcrChatViewModel>() {

    override val useOcrMode: Boolean = true

    /**
     * Read lazily from the fragment's arguments. Only setupUi uses it, for the prefilled text.
     */
    private val navArgs: OcrChatArgs by navArgs()

    override val viewModel: OcrChatViewModel by viewModel()

    override val listeners = mapOf(
        ListenerType.BUTTON_CLICK to ListenerAction(this, 0),
        ListenerType.BUTTON_VIBRATE to ListenerAction(this, 1)
    )

    /**
     * lifecycleScope supplies the CoroutineScope receiver that resetClickOk needs for its async
     * calls. It also cancels the reset when the fragment's lifecycle is destroyed.
     */
    override val onResetClickOk: () -> Unit = {
        lifecycleScope.launch {
            resetClickOk(this@OcrChatFragment)
        }
    }

    override fun onLongTap(longTapParams: LongTapParams) {
        // The view model is told about the long tap first. This happens even when no nav
        // controller is found and no dialog opens.
        viewModel.onLongTap(longTapParams)
        findNavControllerOrNull()?.let { navController ->
            navController.navigateTo(
                OpenLongTapDialog(
                    longTapFrom = longTapParams.longTapFrom,
                    messageAuthor = longTapParams.messageAuthor,
                    messageType = longTapParams.messageType.name
                ),
                null
            )
        }
    }

    override fun onCameraClick() {
        findNavControllerOrNull()?.let { navController ->
            navController.navigateTo(OpenCameraDialog(CameraTarget.Ocr), null)
        }
    }

    override fun setupUi() {
        // The base setup runs before the input is filled and the back handler is registered.
        super.setupUi()
        // Prefills the input with the text passed in the navigation arguments.
        findEditText().setText(navArgs.text)
        // Back presses are registered against viewLifecycleOwner rather than the fragment itself.
        requireActivity().onBackPressedDispatcher.onBackPressedOwner(viewLifecycleOwner, ListenerAction(this, 2))
    }

    override fun loadData() {
        launchScopeOnLifecycle {
            launch {
                // Collecting runs in a child launch inside launchScopeOnLifecycle, so other
                // collectors could be started beside it.
                viewModel.chatStateFlow.collect(ChatStateCollector(this@OcrChatFragment, 12))
            }
        }
    }

    override fun onBannerClick(bannerFromUi: BannerFromUi) {
        // This is the only method here that uses the non-null controller lookup instead of
        // findNavControllerOrNull.
        findNavController().navigateTo(OpenBannerDialog(bannerFromUi), null)
    }

    override fun navigateToGallery() {
        findNavControllerOrNull()?.let { navController ->
            navigateToId(R.id.action_ocrChatFragment_to_galleryFragment, navController, null)
        }
    }

    override fun openMusicChat(musicKey: Long) {
        findNavControllerOrNull()?.let { navController ->
            navController.navigateTo(
                OpenMusicDialog(
                    musicId = musicKey,
                    chatFrom = MusicChatOpenedFrom.LOADING
                ),
                null
            )
        }
    }

    override fun navigateToHistory() {
        findNavControllerOrNull()?.let { navController ->
            navigateToId(R.id.action_ocrChatFragment_to_historyFragment, navController, null)
        }
    }

    override fun onReport(args: ReportArgs) {
        findNavControllerOrNull()?.let {
            // The report arguments are passed to the dialog unchanged.
            it.navigateTo(OpenReportDialog(args), null)
        }
    }

    override fun openPaywall() {
        findNavControllerOrNull()?.let { navController ->
            navigateToId(R.id.action_ocrChatFragment_to_paywallFragment, navController, null)
        }
    }
}
