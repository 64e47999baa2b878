/*
 * Hosts the photo-cases chat screen on top of the shared chat fragment. It wires a view model
 * built from the navigation arguments to the input view, menu results and navigation. loadData
 * collects the view model's state, send-request and generating flows for the view's lifetime,
 * feeding the adapter and the loading indicator. Menu results arrive through the parent fragment
 * manager under PhotoCasesMenuResult.KEY. Both the system back button and the menu's BACK go
 * through navigateBack, which picks a target by case type, origin screen and which destinations
 * are on the back stack.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat

import android.os.Bundle

import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchInLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.popToStart
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import unnamed.ActionPhotoCasesChatToBannerFb
import unnamed.CameraDirection as ActionToCameraDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.UserInputV2View as ChatInputView
import destinations.NavigateToLongTap as LongTapArgs
import longtap.LongTapParams
import model.Loading
import unnamed.MessageUi
import model.IdleState as NotLoading
import unnamed.PhotoCasesChatFragmentArgs
import urlchat.OpenChatAction as ToMusicChatArgs
import unnamed.ToReportDirections as ToReportAction4
import unnamed.ToSelectTextAction as ToSelectTextAction3
import androidx.navigation.fragment.findNavController as requireNavController

class PhotoCasesChatFragment :
    CoreChatFragment<PhotoCasesChatViewModel>() {

    /**
     * Resolved lazily from the fragment's arguments bundle, so getArgs must not be called before
     * the arguments are set.
     */
    private val navArgsLazy by navArgs<PhotoCasesChatFragmentArgs>()

    fun getArgs(): PhotoCasesChatFragmentArgs = navArgsLazy

    /**
     * Koin scopes the view model to this fragment and passes the navigation arguments as its
     * parameter; the lambda runs on first access, which is when the arguments are read.
     */
    override val viewModel: PhotoCasesChatViewModel by viewModel(
        ownerProducer = { this },
        parameters = { parametersOf(getArgs()) }
    )
    override val isInputEnabled: Boolean = true
    /**
     * Runs both reset calls concurrently in the view's lifecycle scope and waits for both. It then
     * returns to the main screen with tab_key set to 1 in that entry's saved state handle, written
     * before the pop. If mainFragment is not on the back stack, getBackStackEntry throws
     * IllegalArgumentException and the fallback pops a single entry.
     */
    override val onResetClickOk: () -> Unit = {
        viewLifecycleOwner.lifecycleScope.launch {
            val clearSummarizationChat = async {
                viewModel.clearChat()
            }
            val clearChat = async {
                viewModel.resetChatConversation()
            }
            // Navigation starts only after both clears finish; the whole launch is cancelled if
            // the view is destroyed first.
            awaitAll(clearChat, clearSummarizationChat)

            val navController = requireNavController()
            try {
                val handle = navController.getBackStackEntry(R.id.mainFragment).savedStateHandle
                handle["tab_key"] = 1
                navController.popBackStack(R.id.mainFragment, false)
            } catch (e: IllegalArgumentException) {
                navController.popBackStack()
            }
        }
    }

    /**
     * The image entries cast their Any argument to unnamed.ImageParams before wrapping it in
     * ListenerParams.ImageParams, so any other payload fails with ClassCastException.
     */
    override val listeners: Map<ListenerType, Any> = mapOf(
        ListenerType.IMAGE_CLICK to { params: Any -> viewModel.onImageClick(ListenerParams.ImageParams(params as unnamed.ImageParams)) },
        ListenerType.BUTTON_CLICK to { params: ListenerParams -> viewModel.onButtonClick(params) },
        ListenerType.BUTTON_VIBRATE to { params: ListenerParams -> viewModel.onButtonClickVibrate(params) },
        ListenerType.IMAGE_SHARE to { params: Any -> viewModel.showShareDialog(ListenerParams.ImageParams(params as unnamed.ImageParams)) },
        ListenerType.IMAGE_DOWNLOAD to { params: Any -> viewModel.onDownloadImage(ListenerParams.ImageParams(params as unnamed.ImageParams)) },
    )

    override fun onBackPressedSetup() {
        super.onBackPressedSetup()
        // Bound to viewLifecycleOwner, so the callback is removed with the view and added again on
        // each new view. The dispatcher calls the most recently added enabled callback first, so
        // this one takes back presses before earlier ones.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }
    }

    override fun setupUserInput(inputView: ChatInputView) {
        super.setupUserInput(inputView)
        // The attach button opens the camera rather than a file picker; closing the attachment
        // clears the image uri held in the view model.
        inputView.setFileAttachClick { _, _ -> openCamera() }
        inputView.setFileAttachCloseClick { _, _ -> viewModel.clearImageUri() }
        // A question goes with the attached photos (a case's, from the list), as the main chat's does.
        inputView.setOnSendClickListener { text ->
            viewModel.onSendClick(text) { question -> viewModel.sendAttachedFiles(question) }
            // Cleared only after the text has been handed to the view model, so the send gets the
            // typed text before the field empties.
            inputView.text = ""
        }
    }

    override fun loadData() {
        launchInLifecycle {
            launch {
                // collectLatest drops handling of an older state when a newer one arrives; each
                // state sets the loading indicator, the optional title and the message list.
                viewModel.state.collectLatest { state ->
                    state.isLoading.also { loadingState ->
                        state.initialText.also { text ->
                            state.titleResId.also { titleId ->
                                setLoadingState(if (loadingState == ChatLoadingState.None) NotLoading else Loading)
                                // With a null titleResId the title keeps whatever text it already
                                // shows.
                                if (titleId != null) {
                                    binding.titleText.setText(titleId)
                                }
                                adapter.submitList(state.messages)

                                // Initial text is placed in the input once, then set to null in
                                // uiState so later emissions do not put it back over what the user
                                // types.
                                if (!text.isNullOrEmpty()) {
                                    binding.userInputV2View.text = text
                                    viewModel.uiState.update { it.copy(initialText = null) }
                                }
                            }
                        }
                    }
                }
            }

            launch {
                // Each request re-sends whatever is currently in the input view, not the emitted
                // value.
                viewModel.sendRequestsFlow.collect { text ->
                    viewModel.onSendClick(binding.userInputV2View.text)
                }
            }

            launch {
                // This collector also sets the loading indicator, so whichever flow emits last
                // decides whether it shows.
                viewModel.isGenerating.collect { isStreaming ->
                    setLoadingState(if (isStreaming) Loading else NotLoading)
                }
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Tied to viewLifecycleOwner so the listener goes away with the view; a bundle without a
        // PhotoCasesMenuResult under that key is ignored.
        parentFragmentManager.setFragmentResultListener(PhotoCasesMenuResult.KEY, viewLifecycleOwner) { _, bundle -> (bundle.getSerializable(PhotoCasesMenuResult.KEY) as? PhotoCasesMenuResult)?.let { result -> onPhotoCasesMenuResult(result) } }
    }

    private fun onPhotoCasesMenuResult(result: PhotoCasesMenuResult) {
        when (result) {
            PhotoCasesMenuResult.NEW_CHAT -> viewModel.onRefreshClicked()
            // With no made picture yet, the return leaves onPhotoCasesMenuResult without sharing anything.
            PhotoCasesMenuResult.SHARE_IMAGE -> viewModel.showShareDialog(
                resultImage() ?: return
            )

            PhotoCasesMenuResult.DOWNLOAD_IMAGE -> viewModel.onDownloadImage(
                resultImage() ?: return
            )

            PhotoCasesMenuResult.BACK -> navigateBack()
            PhotoCasesMenuResult.CREDITS -> navigateToCredits()
        }
    }

    /** The made picture of the case (the last answer's image), as its row's share and download buttons hand it. */
    private fun resultImage() = (viewModel.messagesUi.value.lastOrNull { it is MessageUi && it.isAnswer && it.images.isNotEmpty() } as MessageUi?)
        ?.let { ListenerParams.ImageParams(unnamed.ImageParams(it.id, it.sessionId, it.images, 0, null, false, true, false, ListenerParams.ImageClickType.IMAGE)) }

    override fun openBannerDetail(ui: BannerFromUi) {
        val navController = requireNavController()
        navController.navigateToDirection(ActionPhotoCasesChatToBannerFb(BannerFromUi.PRO_PLATE))
    }

    fun navigateToCredits() {
        // The util findNavController returns a nullable controller; when it is null the navigation
        // is skipped.
        findNavController()?.navigate(R.id.photoCasesToCredits)
    }

    override fun openMusicChat(sessionId: Long) {
        findNavController()?.navigateToDirection(
            ToMusicChatArgs(sessionId, MusicChatOpenedFrom.LOADING)
        )
    }

    fun navigateToReferrals() {
        findNavController()?.navigate(R.id.photoCasesToReferrals)
    }

    override fun openReport(args: ReportArgs) {
        findNavController()?.navigateToDirection(ToReportAction4(args))
    }

    override fun openSelectText(messageId: Long) {
        findNavController()?.navigateToDirection(
            ToSelectTextAction3(messageId)
        )
    }

    /**
     * Tries targets in a fixed order. Image-content cases go back by origin screen or else open
     * the trend collection. Other cases pop to the first of history, discover, prompts or the
     * selector found on the back stack, and otherwise call popToStart.
     */
    fun navigateBack() {
        val resultData = viewModel.result.value
        val navController = requireNavController()

        // A null result matches neither type, so it falls through to the back-stack checks below.
        if (
            resultData?.photoCasesType == PhotoCasesType.ImageContent ||
            resultData?.photoCasesType == PhotoCasesType.MultipleImageContent
        ) {
            when {
                getArgs().data.screenFrom == "TWO_IMAGES_TREND" -> {
                    navController.popBackStack()
                    return
                }

                // From the AI photo tab, go back to discover when it is on the stack; otherwise
                // fall through and open the trend collection.
                getArgs().data.screenFrom == "AI_PHOTO_TAB" -> {
                    if (
                        safe {
                            navController.getBackStackEntry(R.id.discoverFragment)
                        } != null
                    ) {
                        navController.popBackStack(R.id.discoverFragment, false)
                        return
                    }
                }
            }
            // Arguments for the trend collection are the case's collection system name, or an
            // empty string when absent, the origin screen, and a null content id.
            val bundle = Bundle()
            bundle.putString(
                "systemNameContent",
                resultData?.content?.collectionSystemName
                    ?: ""
            )
            // AI_PHOTO_TAB is passed on as EXPLORE_DISCOVER_CARD. For example, screenFrom
            // AI_PHOTO_TAB with no discover entry opens the trend collection with screenFrom
            // EXPLORE_DISCOVER_CARD, while any other origin is passed unchanged.
            bundle.putString(
                "screenFrom",
                if (getArgs().data.screenFrom == "AI_PHOTO_TAB") {
                    "EXPLORE_DISCOVER_CARD"
                } else {
                    getArgs().data.screenFrom
                }
            )
            bundle.putString("contentId", null)
            navController.navigate(
                R.id.toTrendCollectionFragment,
                bundle,
                navOptions {
                    // Clears everything above the main screen (the graph's start, the splash, is
                    // gone after the start) and keeps it. The result is main plus trend collection.
                    popUpTo(
                        R.id.mainFragment
                    ) {
                        inclusive = false
                        saveState = false
                    }
                }
            )
            return
        }

        // Checked in this order, so when both history and discover are on the stack history wins,
        // whichever is nearer the top.
        if (safe { navController.getBackStackEntry(R.id.historyFragment) } != null) {
            navController.popBackStack(R.id.historyFragment, false)
            return
        }

        if (safe { navController.getBackStackEntry(R.id.discoverFragment) } != null) {
            navController.popBackStack(R.id.discoverFragment, false)
            return
        }

        if (safe { navController.getBackStackEntry(R.id.promptsFragment) } != null) {
            navController.popBackStack(R.id.promptsFragment, false)
            return
        }

        if (
            safe {
                navController.getBackStackEntry(R.id.photoCasesSelectorFragment)
            } != null
        ) {
            navController.popBackStack(R.id.photoCasesSelectorFragment, false)
            return
        }

        popToStart()
    }

    override fun onLongTap(params: LongTapParams) {
        // Pinning is offered only for bookmarked messages and only while no answer is being
        // generated.
        val allowPinning = params.isBookmarked && !viewModel.state.value.isGenerating

        val navController = findNavController()
        navController?.navigateToDirection(
            LongTapArgs(
                params.messageId,
                allowPinning,
                params.longTapFrom,
                params.isUserMessage,
                params.isImageMessage,
                params.canRegenerate,
                params.canEdit
            )
        )
    }

    /**
     * Opens the camera in OCR mode tagged SUMMARIZE_IMAGE; setupUserInput routes the attach button
     * here.
     */
    override fun openCamera() {
        findNavController()?.navigateToDirection(
            ActionToCameraDirections(CameraTarget.Ocr, "SUMMARIZE_IMAGE")
        )
    }
}

// Returns null when the block throws, e.g. when a destination is not on the back stack.
private inline fun <T> safe(block: () -> T): T? = try {
    block()
} catch (e: Exception) {
    // Only Exception is caught, so Errors such as OutOfMemoryError still propagate.
    null
}
