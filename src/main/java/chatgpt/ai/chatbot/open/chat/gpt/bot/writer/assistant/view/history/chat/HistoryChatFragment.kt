/*
 * Shows a saved chat from history on top of the shared chat base class and turns its user actions
 * and view-model events into navigation. The view model is built with the chat id from the
 * navigation arguments, and the base class reads the listener map, toolbar setup and input setup
 * through overrides. While the fragment is started, it handles results from the history menu
 * dialog: it first waits until this screen is the current destination again, then opens another
 * chat, the follow-up screen or a report. loadData collects the view model's navigation, padding,
 * snackbar, follow-up and report flows while the view is started. It runs again after a sync retry
 * and on tracker callbacks, cancelling the previous collection each time. Most navigation goes
 * through findNavControllerOrNull, so when there is no controller the call does nothing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.follow_up.FollowUpTapSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CounterMaxSubscriptionType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.UserInputV2View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistorySyncErrorDialog
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu.HistoryMenuDialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.StyleScreenFrom
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.model.VoiceChatArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.awaitDestination
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateSafe
import destinations.HistoryChatArgs
import destinations.NavigateToBanner
import destinations.NavigateToBookmark
import destinations.NavigateToCamera
import destinations.NavigateToChat
import destinations.NavigateToChatById
import destinations.NavigateToCounterMax
import destinations.NavigateToFollowUp
import destinations.NavigateToLongTap
import destinations.NavigateToMusic
import destinations.NavigateToReport
import destinations.NavigateToReportChat
import destinations.NavigateToStyle
import destinations.NavigateToTextSuggestion
import destinations.NavigateToVoiceChat
import destinations.NavigateToVoiceChatMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import longtap.LongTapParams
import navigation.navigateToDestination
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import snackbar.ChatSnackbar
import tracker.FragmentTracker
import views.applyCount

/**
 * Chat screen in history mode: isHistoryMode is fixed to true, and the view model is the history
 * variant.
 */
class HistoryChatFragment : CoreChatFragment<HistoryChatViewModel>() {
    /**
     * Supplies chatId to the view model and sessionId to both voice chat destinations; it is read
     * lazily, so it can only be used once the fragment has its arguments.
     */
    private val navArgs: HistoryChatArgs by navArgs()

    override val isHistoryMode: Boolean = true
    private val cameraTarget: CameraTarget.TakePicture =
        CameraTarget.TakePicture
    private val screenName: String = "MAIN_CHAT"

    /**
     * Koin passes navArgs.chatId as the view model's parameter on first access, so the chat id
     * used is the one present when the view model is created.
     */
    override val viewModel: HistoryChatViewModel by viewModel {
        parametersOf(navArgs.chatId)
    }

    /**
     * Image actions wrap their raw params in ListenerParams.ImageParams before handing them on;
     * every other type forwards its params unchanged to the view model. The lambdas only touch
     * viewModel when they run, so building this map does not create the view model.
     */
    private val listenerMap: Map<ListenerType, (ListenerParams) -> Unit> =
        mapOf(
            ListenerType.IMAGE_CLICK to { params: Any ->
                onImageClick(ListenerParams.ImageParams(params as unnamed.ImageParams))
            },
            ListenerType.IMAGE_SHARE to { params: Any ->
                viewModel.showShareDialog(ListenerParams.ImageParams(params as unnamed.ImageParams))
            },
            ListenerType.IMAGE_DOWNLOAD to { params: Any ->
                viewModel.onDownloadImage(ListenerParams.ImageParams(params as unnamed.ImageParams))
            },
            ListenerType.BUTTON_CLICK to { params: ListenerParams ->
                viewModel.onButtonClick(params)
            },
            ListenerType.BUTTON_VIBRATE to { params: ListenerParams ->
                viewModel.onButtonClickVibrate(params)
            },
            ListenerType.TEXT_TO_IMAGE_PREVIEWS to { params: ListenerParams ->
                viewModel.onTextToImagePreviews(params)
            },
            ListenerType.IMAGE_EDIT to { params: ListenerParams ->
                viewModel.onEditImage(params)
            },
            ListenerType.RATE_THE_IMAGE to { params: ListenerParams ->
                viewModel.onRateImage(params)
            },
            ListenerType.UPSCALE_IMAGE to { params: ListenerParams ->
                viewModel.onUpscaleImage(params)
            }
        )

    override fun setupToolbar() {
        super.setupToolbar()
        with(binding) {
            (toolbarLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Assigning layoutParams back, rather than only mutating the object, makes the
                // view lay out again with the zero start margin.
                marginStart = 0
            }.also { toolbarLayout.layoutParams = it }
            // The menu icon opens the history menu dialog, and the reset button stays hidden in
            // history mode.
            menuIcon.isVisible = true
            menuIcon.setOnClickListener {
                navigateToDialog()
            }
            resetBtn.isGone = true
        }
    }

    /**
     * The enum's name is passed as a string, so the style screen receives the source as text, for
     * example "INPUT_FIELD_BUTTON".
     */
    fun navigateToStyleScreen(from: StyleScreenFrom) {
        findNavControllerOrNull()?.navigateSafe(NavigateToStyle(from.name), null)
    }

    /**
     * Callers must pass ImageParams; any other ListenerParams subtype fails the cast with a
     * ClassCastException.
     */
    fun onImageClick(params: ListenerParams) {
        viewModel.onImageClick(params as ListenerParams.ImageParams)
    }

    override fun setupUserInput(userInput: UserInputV2View) {
        super.setupUserInput(userInput)
        userInput.setStyleButtonClickListener {
            navigateToStyleScreen(StyleScreenFrom.INPUT_FIELD_BUTTON)
        }
        // In history mode, the settings button opens the history menu dialog, not the settings
        // screen.
        userInput.setSettingsButtonClickListener {
            navigateToDialog()
        }
    }

    /**
     * The base class reads this getter; it returns the same map built at construction every time.
     */
    override val listeners: Map<ListenerType, (ListenerParams) -> Unit> get() {
        return listenerMap
    }

    override fun onStart() {
        super.onStart()
        // Registered here and cleared in onStop, so menu results are only handled while the
        // fragment is started.
        setFragmentResultListener("HistoryMenuDialogFragmentResultKey") { _: String, bundle: Bundle ->
            val chatId = bundle.getLong(HistoryMenuDialogFragment.RESULT_CHAT_ID)
            // A missing or unrecognised action matches no branch and is ignored.
            when (bundle.getString(HistoryMenuDialogFragment.RESULT_ACTION)) {
                HistoryMenuDialogFragment.ACTION_OPEN_CHAT -> lifecycleScope.launch {
                    // wait until this chat screen is on top again before navigating on
                    findNavControllerOrNull()?.awaitDestination(R.id.historyChatFragment)
                    findNavControllerOrNull()?.navigateSafe(NavigateToChatById(chatId), null)
                }

                HistoryMenuDialogFragment.ACTION_FOLLOW_UP -> lifecycleScope.launch {
                    findNavControllerOrNull()?.awaitDestination(R.id.historyChatFragment)
                    onFollowUpClick()
                }

                // The report is built from the chat id in the dialog's result, not from navArgs.
                HistoryMenuDialogFragment.ACTION_NAVIGATE_TO_REPORT -> lifecycleScope.launch {
                    findNavControllerOrNull()?.awaitDestination(R.id.historyChatFragment)
                    findNavControllerOrNull()?.navigateSafe(
                        NavigateToReportChat(ReportArgs.Chat(chatId)),
                        null
                    )
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        clearFragmentResultListener(requestKey = "HistoryMenuDialogFragmentResultKey")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both a retry from the sync error dialog and a tracker callback reload the data; a retry syncs again.
        HistorySyncErrorDialog.setFragmentResultListener(this) {
            // The sync is requested before the collectors restart, so the reloaded flows can pick
            // up the retried sync.
            viewModel.syncHistory()
            loadData()
        }
        // A failed sync (the shared chat's clone) shows the sync error dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorEventsFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                HistorySyncErrorDialog.show(this@HistoryChatFragment)
            }
        }
        FragmentTracker.observe(this) {
            loadData()
        }
    }

    /**
     * Holds the current set of collectors so that a repeated loadData replaces them instead of
     * adding more.
     */
    private var loadDataJob: Job? = null

    override fun loadData() {
        // Without this cancel, every reload from a retry or tracker callback would add another set
        // of collectors, and each event would navigate or show a snackbar once per set.
        loadDataJob?.cancel()
        loadDataJob = viewLifecycleOwner.lifecycleScope.launch {
            // Collectors stop when the view drops below STARTED and restart when it returns, so no
            // navigation is attempted while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collect handles every navigation event in full; collectLatest is used for
                    // padding, where only the newest value matters.
                    viewModel.onStartNavigateToChat.collect {
                        navigateToChat(it)
                    }
                }
                launch {
                    viewModel.bottomPadding.collectLatest {
                        // applyCount receives each new bottom padding value together with the chat
                        // container.
                        applyCount(it, binding.chatContainer)
                    }
                }
                launch {
                    // The emitted value is ignored; each emission shows the snackbar once.
                    viewModel.showSend.collectLatest {
                        ChatSnackbar.show(binding.chatContainer, true)
                    }
                }
                launch {
                    viewModel.onStartShowFollowUp.collect {
                        onFollowUpClick()
                    }
                }
                launch {
                    viewModel.onStartReport.collect {
                        navigateToReport(ReportArgs.Chat(it))
                    }
                }
            }
        }
    }

    override fun onBookmarkChanged(isBookmarkChanged: Boolean) {
        // The flag tells the bookmark screen whether a bookmark was changed.
        findNavControllerOrNull()?.navigateSafe(NavigateToBookmark(isBookmarkChanged), null)
    }

    override fun onBannerClick(bannerFromUi: BannerFromUi) {
        findNavController().navigateSafe(NavigateToBanner(bannerFromUi), null)
    }

    override fun onFollowUpClick() {
        findNavControllerOrNull()?.let {
            val source = FollowUpTapSource.MAIN_SETTINGS
            it.navigateSafe(NavigateToFollowUp(), null)
        }
    }

    override fun navigateToDialog() {
        findNavControllerOrNull()?.let {
            // The menu dialog is opened by destination id through navigateToDestination rather
            // than a generated direction.
            navigateToDestination(R.id.historyMenuDialogFragment, it, null)
        }
    }

    override fun onStyleButtonClick() {
        navigateToStyleScreen(StyleScreenFrom.INPUT_FIELD_BUTTON)
    }

    override fun navigateToSettings() {
        findNavControllerOrNull()?.let {
            // Opens settings through an action id, using the same helper as the menu dialog.
            navigateToDestination(R.id.action_to_settings, it, null)
        }
    }

    override fun navigateToReport(reportArgs: ReportArgs) {
        findNavControllerOrNull()?.navigateSafe(NavigateToReport(reportArgs), null)
    }

    override fun navigateToChat(chatId: Long) {
        findNavControllerOrNull()?.navigateSafe(NavigateToChat(chatId), null)
    }

    override fun navigateToVoiceChat() {
        findNavControllerOrNull()?.let {
            // Voice chat is keyed by the session id from navArgs, not by the chat id.
            val voiceChatArgs = VoiceChatArgs(
                sessionId = navArgs.sessionId
            )
            it.navigateSafe(NavigateToVoiceChat(voiceChatArgs), null)
        }
    }

    override fun navigateToVoiceChatMode(isNeedName: Boolean) {
        findNavControllerOrNull()?.let {
            val voiceChatArgs = VoiceChatArgs(
                sessionId = navArgs.sessionId
            )
            it.navigateSafe(NavigateToVoiceChatMode(isNeedName, voiceChatArgs), null)
        }
    }

    /**
     * clearChat runs on the fragment's own lifecycleScope, so it can continue after the view is
     * destroyed. The tracker reset and the analytics event happen right away, without waiting for
     * clearChat to finish.
     */
    override fun onCloseChat() {
        lifecycleScope.launch { viewModel.clearChat() }
        FragmentTracker.reset(this)
        analytics().logMessageDelivered(MessageDeliveredEvent.Source.HistoryChat)
    }

    override fun onTextSuggestion(question: String) {
        findNavControllerOrNull()?.navigateSafe(NavigateToTextSuggestion(question), null)
    }

    override fun onImageEdited(result: EditImageData) {
        viewModel.onImageEdited(result)
    }

    /**
     * The music screen is always opened for this chat with LOADING as its source.
     */
    override fun onMusicClick(chatId: Long) {
        findNavControllerOrNull()?.navigateSafe(
            NavigateToMusic(
                chatId,
                MusicChatOpenedFrom.LOADING
            ),
            null
        )
    }

    /**
     * Copies each LongTapParams field into the destination arguments in the order it expects; a
     * mismatch in order would swap flags such as canRegenerate and canEdit.
     */
    override fun onLongTap(longTapParams: LongTapParams) {
        findNavControllerOrNull()?.navigateSafe(
            NavigateToLongTap(
                longTapParams.messageId,
                longTapParams.isBookmarked,
                longTapParams.longTapFrom,
                longTapParams.isUserMessage,
                longTapParams.isImageMessage,
                longTapParams.canRegenerate,
                longTapParams.canEdit
            ),
            null
        )
    }

    override fun openOcr() {
        // OCR uses a fixed "HISTORY" source string, while openCamera uses the picture target and
        // the screenName field.
        findNavControllerOrNull()?.navigateSafe(NavigateToCamera(CameraTarget.Ocr, "HISTORY"), null)
    }

    override fun openCamera() {
        findNavControllerOrNull()?.navigateSafe(
            NavigateToCamera(
                cameraTarget,
                screenName
            ),
            null
        )
    }

    override fun onCounterMaxReached(type: CounterMaxSubscriptionType?) {
        // A null type maps to -1, so the destination always receives an Int.
        findNavControllerOrNull()?.navigateSafe(NavigateToCounterMax(type?.value ?: -1), null)
    }
}
