/*
 * Runs the OCR chat screen on top of CoreChatFragment. The screen's input field starts with text
 * passed in as a navigation argument. The base class's actions (send, share, select text, camera,
 * banner, music chat) are turned into navigation actions. Clicks, vibration and back presses go
 * through OcrListener instances, each built with a different number. The view model's music button
 * state is collected to update its icon.
 */
package pkg.bt

import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnLifecycle
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import navigation.findNavControllerOrNull
import navigation.safeNavigate
import ocrchat.OcrChatArgs
import ocrchat.OcrListener
import ocrchat.OpenBannerAction
import ocrchat.OpenCameraAction
import ocrchat.OpenMusicChatAction
import ocrchat.SelectTextAction
import ocrchat.SendMessageAction
import ocrchat.ShareMessageAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import pkg.bd.BannerFromUi
import pkg.bg.CameraTarget
import pkg.bo.MusicChatOpenedFrom

class OcrChatFragment : CoreChatFragment<OcrChatViewModel>() {

    private val navArgs by navArgs<OcrChatArgs>()

    override val viewModel: OcrChatViewModel by viewModel()

    /**
     * Both listener types use OcrListener and differ only in the number passed; number 2 is used
     * for the back-press callback in onViewCreated.
     */
    override val listeners = mapOf(
        ListenerType.BUTTON_CLICK to OcrListener(this, 0),
        ListenerType.BUTTON_VIBRATE to OcrListener(this, 1)
    )

    // Clears both chats, then returns to the home screen with its tab set to 1
    override val onResetClickOk: () -> Unit = {
        lifecycleScope.launch {
            // Both clears are started with async so they run concurrently; awaitAll suspends until
            // both finish, and rethrows if either fails.
            val clearSummarizationChat = async {
                viewModel.clearSummarizationChat()
            }
            val clearChat = async {
                viewModel.chatRepository.clearChat()
            }
            awaitAll(clearChat, clearSummarizationChat)
            val navController = findNavController()
            try {
                // getBackStackEntry throws IllegalArgumentException when nav_home_tab is not on
                // the back stack, which sends control to the navigateUp fallback.
                val navBackStackEntry = navController.getBackStackEntry(R.id.nav_home_tab)
                val savedStateHandle = navBackStackEntry.savedStateHandle
                // Written to the home entry's saved state before popping, so that screen can read
                // the tab when it resumes.
                savedStateHandle["tab_key"] = 1
                navController.popBackStack(R.id.nav_home_tab, false)
            } catch (e: IllegalArgumentException) {
                navController.navigateUp()
            }
        }
    }

    override val showsMic: Boolean = true

    override fun sendMessage(text: String) {
        // With no NavController found, the safe call skips navigation.
        findNavControllerOrNull()?.safeNavigate(SendMessageAction(text, bySpeech = false), null)
    }

    override fun openCamera() {
        findNavControllerOrNull()?.safeNavigate(OpenCameraAction(CameraTarget.Ocr), null)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Prefills the input with the text passed in through the navigation arguments.
        binding.state.setText(navArgs.text)
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = OcrListener(this, 2)
        )
    }

    override fun openMusicChat(chatId: Long) {
        findNavControllerOrNull()?.safeNavigate(
            OpenMusicChatAction(chatId, MusicChatOpenedFrom.LOADING),
            null
        )
    }

    override fun openBanner(bannerFromUi: BannerFromUi) {
        // Uses findNavController, which throws when no controller is found, while the other
        // actions silently skip.
        findNavController().safeNavigate(OpenBannerAction(bannerFromUi), null)
    }

    override fun shareMessage(text: String) {
        findNavControllerOrNull()?.safeNavigate(ShareMessageAction(text), null)
    }

    override fun selectText(text: String) {
        findNavControllerOrNull()?.safeNavigate(SelectTextAction(text), null)
    }

    override fun openSettings() {
        findNavControllerOrNull()?.navigate(R.id.nav_settings)
    }

    override fun openHomeTab() {
        findNavControllerOrNull()?.navigate(R.id.nav_bot_tab)
    }

    override fun loadData() {
        launchOnLifecycle {
            launch {
                // Each emitted state is passed to showMusicBtnIcon as it arrives.
                viewModel.musicBtnState.collect(::showMusicBtnIcon)
            }
        }
    }

    override val isHistoryEnabled = false

    companion object {
        const val DEFAULT_MODE = 0
    }
}
