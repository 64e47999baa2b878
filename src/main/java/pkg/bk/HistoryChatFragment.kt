/*
 * Shows a saved chat's history on top of CoreChatFragment, using the navigation arguments (title
 * and chat type index) to choose the theme, the toolbar text and which result listeners to
 * register. Clicks from list items come in through the listeners map and become view-model events
 * or navigation to other screens through direction objects. loadData starts collectors tied to the
 * view lifecycle that show or hide the list, the style button and the settings button and show a
 * page indicator; it runs again when an activity started through the launcher returns RESULT_OK.
 * The history menu result listener exists only between onStart and onStop.
 */
package pkg.bk

import android.app.Activity
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.RemoteDataSource
import historychat.BannerDirections
import historychat.CameraDirections
import historychat.HistoryChatArgs
import historychat.HistoryItemDirections
import historychat.MessageSelectDirections
import historychat.MusicChatDirections
import historychat.SendMessageDirections
import historychat.TextSelectDirections
import indicator.PageIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.findNavControllerOrNull
import navigation.navigateSafe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import paging.ChatPageLoader
import pkg.bd.BannerFromUi
import pkg.bg.CameraTarget
import pkg.bo.MusicChatOpenedFrom
import pkg.cs.EditImageData
import regenerate.RegenerateByIdRequest
import regenerate.RegenerateImageRequest
import regenerate.RegenerateWithStyleRequest
import utils.StringFormatter
import views.onAnimatedClick

class HistoryChatFragment : CoreChatFragment<HistoryChatViewModel>() {
    /**
     * Read lazily from the fragment arguments; the view model, the toolbar title and getChatType
     * all depend on it.
     */
    private val navArgs: HistoryChatArgs by navArgs()
    override val isInputEnabled = true

    override val isFeatureEnabled: Boolean by lazy {
        true
    }
    /**
     * The same navArgs instance is passed to Koin as a parameter, so the view model sees the
     * arguments this fragment was opened with.
     */
    override val viewModel: HistoryChatViewModel by viewModel(parameters = { parametersOf(navArgs) })
    private val utilHelper: RemoteDataSource by inject()
    /**
     * Registered while the property initialises during construction, which is when registration is
     * allowed; a cancelled or failed result is ignored and only RESULT_OK reloads.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }
    /**
     * Values have different lambda shapes (no argument, Int, ImageData, String, EditImageData) and
     * are stored as Any, so whoever reads an entry must cast it to the matching function type, or
     * the cast fails.
     */
    override val listeners: Map<ListenerType, Any> =
        mapOf(
            ListenerType.IMAGE_CLICK to {
                // A plain image click opens the paywall, while the premium variant opens the
                // options sheet for the clicked index.
                viewModel.sendEvent(CoreChatFragmentEvent.OpenPaywall)
            },
            ListenerType.IMAGE_CLICK_PREMIUM to { index: Int ->
                viewModel.sendEvent(CoreChatFragmentEvent.OpenMessageOptionsBottomSheet(index))
            },
            ListenerType.IMAGE_SHARE to { item: ImageData ->
                utilHelper.openImage(item)
            },
            ListenerType.IMAGE_DOWNLOAD to { item: ImageData ->
                viewModel.sendEvent(CoreChatFragmentEvent.DownloadImage(item))
            },
            ListenerType.IMAGE_REGENERATE to { item: ImageData ->
                viewModel.sendEvent(CoreChatFragmentEvent.RegenerateImage(item))
            },
            ListenerType.BUTTON_CLICK to {
                openPaywall()
            },
            ListenerType.BUTTON_VIBRATE to {
                // requireView throws if the view is gone, so this is only valid while the view
                // exists.
                requireView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            },
            ListenerType.TEXT_TO_IMAGE_PREVIEWS to { prompt: String ->
                onMessageSent(prompt)
            },
            ListenerType.IMAGE_EDIT to { editImageData: EditImageData ->
                viewModel.editImage(editImageData)
            },
        )

    /**
     * Returns one of two fixed theme resource ids: one for TEXT_TO_IMAGE and the other for every
     * other chat type.
     */
    override fun getThemeResId(): Int {
        return if (getChatType() == ChatType.TEXT_TO_IMAGE){
            2132083329
        }else{
            2132083039
        }
    }

    override fun onStart() {
        super.onStart()
        // The chat id is read under the same key; if it is missing, Bundle.getLong yields 0 and
        // navigation still runs with 0.
        setFragmentResultListener("HistoryMenuDialogFragmentResultKey") { _, result ->
            val chatId = result.getLong("HistoryMenuDialogFragmentResultKey")
            lifecycleScope.launch {
                // Gives the menu dialog time to close before navigating
                delay(150)
                // The safe call skips navigation if the fragment has lost its nav controller
                // during the delay.
                findNavControllerOrNull()?.navigateSafe(HistoryItemDirections(chatId), null)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // While no listener is set, FragmentManager keeps a posted result and hands it to the
        // listener registered on the next onStart.
        clearFragmentResultListener("HistoryMenuDialogFragmentResultKey")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The option listener is only needed for CHAT and BOT; other chat types never register it.
        if (getChatType() == ChatType.CHAT || getChatType() == ChatType.BOT) {
            setFragmentResultListener("selected_option_key") { _, result ->
                viewModel.onOptionSelected(result)
            }
        }

        // The loader is given a callback that asks the view model for a section page by number.
        ChatPageLoader.load(this) { page_number: Int ->
        viewModel.loadSectionPage(page_number) }

        // The style button sends ClearHistory, and the settings button opens the history options.
        binding.styleButton.onAnimatedClick(OnClickAnimation.DEFAULT_WITH_ALPHA) {
            viewModel.sendUiEvent(CoreChatFragmentUiEvent.ClearHistory)
        }
        binding.settingsButton.onAnimatedClick(OnClickAnimation.DEFAULT_WITH_ALPHA) {
            viewModel.sendUiEvent(CoreChatFragmentUiEvent.OpenHistoryOptions)
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        binding.apply {
            titleText.text = navArgs.title

            (titleText.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = 0
            }.let {
                titleText.layoutParams = it
            }

            menuIcon.visibility = View.VISIBLE
            // The menu icon goes to the paywall, and the reset button is hidden for history
            // screens.
            menuIcon.setOnClickListener {
                viewModel.sendEvent(CoreChatFragmentEvent.OpenPaywall)
            }

            resetBtn.visibility = View.GONE
        }
    }

    override suspend fun collectUserInputButtonState() {
        viewModel.inputButtonState.collect {
            // Enabled only in the DoubleButton state; every other state disables it.
            binding.styleButton.isEnabled = it == NavigationButtonState.DoubleButton
        }
    }

    override fun onMessageSent(
        text: String,
    ) {
        // The flag is true only for CHAT and BOT chat types.
        findNavControllerOrNull()?.navigateSafe(
            SendMessageDirections(
                text,
                getChatType() == ChatType.CHAT || getChatType() == ChatType.BOT
            ),
            null
        )
    }

    fun getChatType(): ChatType {
        // Indexes the enum by position, so index 0 gives the first entry and an index outside the
        // entries throws IndexOutOfBoundsException.
        return ChatType.entries[navArgs.chatTypeIndex]
    }

    override fun onOcrClicked() {
        findNavControllerOrNull()?.navigateSafe(
            CameraDirections(CameraTarget.Ocr),
            null
        )
    }

    override fun onMusicChatClicked(songId: Long) {
        findNavControllerOrNull()?.navigateSafe(
            MusicChatDirections(
                songId,
                MusicChatOpenedFrom.LOADING,
            ),
            null
        )
    }

    override fun onTextSelected(
        text: String,
    ) {
        findNavControllerOrNull()?.navigateSafe(
            TextSelectDirections(
                text,
            ),
            null
        )
    }

    override fun onMessageTextSelected(text: String) {
        findNavControllerOrNull()?.navigateSafe(
            MessageSelectDirections(
                text,
            ),
            null
        )
    }

    override fun onImageEdited(editImageData: EditImageData) {
        viewModel.editImage(editImageData)
    }

    override fun onRegenerateImage(itemId: Long, imageId: Int?) {
        // The list is scrolled to position 0 before the request goes out.
        binding.recyclerView.scrollToPosition(0)
        // A non-null imageId selects the style variant: itemId 42 with imageId 3 gives
        // RegenerateWithStyleRequest(styleId = 3, id = 42), and a null imageId gives
        // RegenerateByIdRequest(id = 42).
        val requestData: RegenerateImageRequest = imageId?.let {
            RegenerateWithStyleRequest(
                styleId = imageId,
                id = itemId
            )
        } ?: RegenerateByIdRequest(
            id = itemId
        )
        viewModel.regenerateImage(requestData)
    }

    override fun loadData() {
        // repeatOnLifecycle cancels the three collectors when the view drops below STARTED and
        // restarts them on return; each gets its own launch because collect suspends and would
        // block the ones after it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.chatState.collect { state ->
                        binding.recyclerView.isVisible = state is ChatState.Chat
                        binding.styleButton.isVisible = state is ChatState.Chat
                    }
                }
                launch {
                    // collectLatest drops the handling of an older page as soon as a newer page
                    // value arrives.
                    viewModel.currentPage.collectLatest {
                        PageIndicator.make(binding.root, it).show()
                    }
                }
                launch {
                    viewModel.bottomBarState.collect {
                        binding.settingsButton.isVisible = it == NavigationBottomBarState.Visible
                    }
                }
            }
        }
    }

    override fun openBanner(bannerFromUi: BannerFromUi) {
        // Unlike the other navigation calls, findNavController throws when no controller is found
        // instead of skipping.
        findNavController().navigateSafe(BannerDirections(bannerFromUi), null)
    }

    override fun openSettings() {
        findNavControllerOrNull()?.let {
            // Passes a fixed destination id and the controller to StringFormatter.navigate, and
            // does nothing without a controller.
            StringFormatter.navigate(2131427865, it, null)
        }
    }

    override fun openPaywall() {
        findNavControllerOrNull()?.let {
            StringFormatter.navigate(2131427868, it, null)
        }
    }

    companion object {
        /**
         * Fixed index value 0; in getChatType, index 0 maps to the first ChatType entry.
         */
        const val DEFAULT_INDEX = 0
    }
}
