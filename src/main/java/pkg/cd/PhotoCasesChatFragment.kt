/*
 * Runs the photo-cases chat screen on top of CoreChatFragment, answering the base class's hooks
 * mostly with navigation actions and rendering the view model's state into the input bar. The view
 * model comes from Koin and is built with this screen's navigation arguments. loadData starts
 * three independent collectors in one scope: UI state, view effects and transcribed text. Results
 * from the attach menu dialog come back through registerResultListeners and lead to camera,
 * gallery or file-picker destinations. Confirming a clear wipes both chats at the same time and
 * only then returns to the main screen.
 */
package pkg.cd

import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchInScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navext.navController
import navigation.findNavControllerOrNull
import navigation.hasDestination
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import photocases.PhotoCasesChatArgs
import photocases.PhotoCasesChatFragmentDirections
import viewext.setOnClick
import chat.ProgressMessage
import chat.ReadyState
import chatstate.FileAttachment
import chatstate.ImageAttachment
import chatstate.NoAttachment
import pkg.bd.BannerFromUi
import pkg.bg.CameraTarget
import pkg.bo.MusicChatOpenedFrom

class PhotoCasesChatFragment :
    CoreChatFragment<PhotoCasesChatViewModel>() {

    /**
     * Both delegates are lazy, so reading navArgs inside parametersOf works despite the
     * declaration order; the view model receives the PhotoCasesChatArgs as its constructor
     * parameter.
     */
    private val chatViewModel by viewModel<PhotoCasesChatViewModel> { parametersOf(navArgs) }
    private val navArgs by navArgs<PhotoCasesChatArgs>()

    private val recordingEnabled: Boolean = true

    /**
     * Both listener types lead to the same clear-chat confirmation dialog, and either one is
     * skipped silently when no nav controller is found.
     */
    private val listeners: Map<ListenerType, () -> Unit> = mapOf(
        ListenerType.BUTTON_CLICK to {
            findNavControllerOrNull()?.navigate(
                PhotoCasesChatFragmentDirections
                    .actionPhotoCasesChatFragmentToClearPhotoCasesChatDialogFragment()
            )
        },
        ListenerType.BUTTON_VIBRATE to {
            findNavControllerOrNull()?.navigate(
                PhotoCasesChatFragmentDirections
                    .actionPhotoCasesChatFragmentToClearPhotoCasesChatDialogFragment()
            )
        }
    )

    /**
     * The two clears run concurrently through async, and awaitAll holds navigation back until both
     * have finished, so the screen is never left while a clear is still running.
     */
    private val onResetClickOk: () -> Unit = {
        launchInScope {
            val clearSummarizationChat = async { getViewModel().clearSummarizationChat() }
            val clearChat = async { getViewModel().clearChat() }
            awaitAll(clearChat, clearSummarizationChat)

            val controller = navController
            try {
                // getBackStackEntry throws IllegalArgumentException when mainFragment is not on
                // the back stack, which sends control to the catch branch. Otherwise tab_key = 1
                // is written into the main screen's saved state, and the non-inclusive pop leaves
                // main on top so it can read the value.
                controller.getBackStackEntry(R.id.mainFragment).savedStateHandle["tab_key"] = 1
                controller.popBackStack(R.id.mainFragment, false)
            } catch (e: IllegalArgumentException) {
                // The main screen is not in the back stack
                controller.popBackStack()
            }
        }
    }

    override fun getViewModel(): PhotoCasesChatViewModel {
        return chatViewModel
    }

    override suspend fun observeState() {
        // Suspends for as long as viewEvents keeps emitting, passing each event on in arrival
        // order.
        getViewModel().viewEvents.collect { effect ->
            onPhotoCasesChatViewEvent(effect)
        }
    }

    override fun getListeners(): Map<ListenerType, () -> Unit> = listeners

    override fun getOnClearRequest(): () -> Unit = onResetClickOk

    /**
     * The text is not added to this chat; it opens the answer screen with the text and a false
     * flag.
     */
    override fun sendMessage(text: String) {
        findNavControllerOrNull()
            ?.navigate(
                PhotoCasesChatFragmentDirections
                    .actionPhotoCasesChatFragmentToPhotoCasesAnswerFragment(text, false)
            )
    }

    override fun showProBanner(bannerFromUi: BannerFromUi) {
        // Whatever banner is passed in, the purchase graph is always opened with PRO_PLATE as its
        // source.
        navController.navigate(
            PhotoCasesChatFragmentDirections
                .actionPhotoCasesChatFragmentToPurchaseGraphN1(from = BannerFromUi.PRO_PLATE)
        )
    }

    override fun openCamera() {
        findNavControllerOrNull()?.navigate(R.id.photoCasesChatToCamera, null)
    }

    override fun openChatWithText(
        text: String
    ) {
        findNavControllerOrNull()
            ?.navigate(
                PhotoCasesChatFragmentDirections
                    .actionPhotoCasesChatFragmentToChatFragment(text)
            )
    }

    override fun openAttachMenu() {
        findNavControllerOrNull()?.navigate(R.id.photoCasesChatToMenu, null)
    }

    override fun selectText(text: String) {
        findNavControllerOrNull()?.navigate(
            PhotoCasesChatFragmentDirections.actionPhotoCasesChatFragmentToTextSelectDialogFragment(
                text
            )
        )
    }

    override fun openSummarizeImage() {
        // Opens the camera permission step with the OCR target, tagged with the SUMMARIZE_IMAGE
        // screen name.
        findNavControllerOrNull()
            ?.navigate(
                PhotoCasesChatFragmentDirections
                    .actionPhotoCasesChatFragmentToCameraPermissionFragment(
                        target = CameraTarget.Ocr,
                        screenFrom = "SUMMARIZE_IMAGE"
                    )
            )
    }

    override fun openMusicChat(chatId: Long) {
        // LOADING is passed as the opening source together with the chat id.
        findNavControllerOrNull()?.navigate(
            PhotoCasesChatFragmentDirections.actionPhotoCasesChatFragmentToMusicChatFragment(
                chatId, MusicChatOpenedFrom.LOADING
            )
        )
    }

    override fun dismissDialogs() {
        // Only the first branch whose check succeeds runs, in the order clear dialog, text select,
        // menu. The non-inclusive pop removes entries above that dialog and keeps the dialog
        // itself.
        when {
            navController.hasDestination(R.id.clearPhotoCasesChatDialogFragment) -> {
                navController.popBackStack(R.id.clearPhotoCasesChatDialogFragment, inclusive = false)
            }

            navController.hasDestination(R.id.textSelectDialogFragment) -> {
                navController.popBackStack(R.id.textSelectDialogFragment, inclusive = false)
            }

            navController.hasDestination(R.id.photoCasesMenuDialogFragment) -> {
                navController.popBackStack(R.id.photoCasesMenuDialogFragment, inclusive = false)
            }
        }
    }

    override fun isRecordingEnabled(): Boolean = recordingEnabled

    /**
     * The send button is always reported as hidden for this screen.
     */
    override fun isSendButtonVisible(): Boolean = false

    override fun onViewCreated() {
        super.onViewCreated()

        // The callback is enabled from the start and tied to the view lifecycle, so it is removed
        // with the view. While it is active, back opens the exit dialog and does not pop this
        // screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            findNavControllerOrNull()?.navigate(
                PhotoCasesChatFragmentDirections.actionPhotoCasesChatFragmentToPhotoCasesExitDialogFragment()
            )
        }
        binding.imageAttach.setOnClick {
            getViewModel().onAttachClick()
        }
    }

    override fun loadData() {
        launchInScope {
            launch {
                // collectLatest cancels an unfinished pass when a newer state arrives, so the
                // controls always show the latest state.
                getViewModel().uiState.collectLatest { state ->
                    updateLoadingState(state.loadingState)

                    val messages = state.messages
                    adapter()?.submitList(messages)

                    // Progress placeholders do not count as messages
                    val hasMessages =
                        messages.filterNot { message -> message is ProgressMessage }.size > 1

                    with(binding) {
                        // Both conditions must hold: enough history and a loading state of exactly
                        // ReadyState.
                        sendButton.isEnabled = hasMessages && state.loadingState == ReadyState

                        // An empty input always disables submit. Otherwise submit follows
                        // readiness; this is worked out only when a state is emitted, not on each
                        // keystroke.
                        submitButton.isEnabled = if (inputEditText.text.isEmpty()) {
                            false
                        } else {
                            state.loadingState == ReadyState
                        }
                    }

                    // Pending text is used only once. It is copied into the input, then set to
                    // null in the state, so later emissions do not overwrite what the user types
                    // next.
                    val pendingText = state.pendingText
                    if (!pendingText.isNullOrEmpty()) {
                        binding.inputEditText.setText(pendingText)
                        // This update makes uiState emit again, and on that pass the null
                        // pendingText skips this branch.
                        getViewModel().mutableUiState.update { it.copy(pendingText = null) }
                    }

                    when (val attachment = state.attachment) {
                        is NoAttachment -> {
                            // With no attachment, the compact clear-input button is shown and
                            // every attachment view is hidden.
                            binding.attachContainer.visibility = View.GONE
                            binding.imageAttach.visibility = View.GONE
                            binding.clearInputExpanded.visibility = View.GONE
                            binding.clearInput.visibility = View.VISIBLE
                            binding.fileUploadContainer.visibility = View.GONE
                        }

                        is FileAttachment -> {
                            // A file attachment shows the upload container and the expanded clear
                            // button but hides the image thumbnail.
                            binding.attachContainer.visibility = View.VISIBLE
                            binding.imageAttach.visibility = View.GONE
                            binding.clearInputExpanded.visibility = View.VISIBLE
                            binding.clearInput.visibility = View.GONE
                            binding.fileUploadContainer.visibility = View.VISIBLE
                        }

                        is ImageAttachment -> {
                            binding.attachContainer.visibility = View.VISIBLE
                            binding.imageAttach.visibility = View.VISIBLE
                            // Glide ties the load to this fragment's lifecycle and center-crops
                            // the attachment URL into the preview with a cross-fade.
                            Glide.with(this@PhotoCasesChatFragment)
                                .load(attachment.image.url)
                                .apply(
                                    RequestOptions().centerCrop()
                                )
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(
                                    binding.imagePreview
                                )
                            binding.clearInputExpanded.visibility = View.VISIBLE
                            binding.clearInput.visibility = View.GONE
                            // The file upload container stays hidden for image attachments, so
                            // only one kind of preview is visible.
                            binding.fileUploadContainer.visibility = View.GONE
                        }
                    }
                }
            }

            // Each flow has its own child coroutine, because collect never returns while its flow
            // is active and would otherwise hold back the next collector.
            launch {
                getViewModel().viewEffects.collect { effect -> onViewEffect(effect) }
            }

            launch {
                getViewModel().transcribedText.collect { text -> onTranscriptionResult(text) }
            }
        }
    }

    override fun registerResultListeners() {
        super.registerResultListeners()

        // Each menu choice is mapped to a destination, and nothing happens when no nav controller
        // is found.
        PhotoCasesMenuDialogFragment.setResultListener(this) { result ->
            when (result) {
                PhotoCasesMenuDialogFragment
                    .PhotoCasesMenuDialogFragmentResultBundles
                    .OpenAttachMenuResultValue
                    .PHOTO_CASE_TAKE_PHOTO -> {
                    // Taking a photo goes through the camera permission screen with the Photo
                    // target.
                    findNavControllerOrNull()?.navigate(
                        PhotoCasesChatFragmentDirections
                            .actionPhotoCasesChatFragmentToCameraPermissionFragment(
                                target = CameraTarget.Photo
                            )
                    )
                }

                PhotoCasesMenuDialogFragment
                    .PhotoCasesMenuDialogFragmentResultBundles
                    .OpenAttachMenuResultValue
                    .PHOTO_CASE_UPLOAD_PHOTO -> {
                    // Uploading a photo opens the gallery with the Photo target.
                    findNavControllerOrNull()?.navigate(
                        PhotoCasesChatFragmentDirections
                            .actionPhotoCasesChatFragmentToGalleryFragment(
                                target = GalleryTarget.Photo
                            )
                    )
                }

                PhotoCasesMenuDialogFragment
                    .PhotoCasesMenuDialogFragmentResultBundles
                    .OpenAttachMenuResultValue
                    .PHOTO_CASE_SELECT_TEXT -> {
                    // Selecting text also opens the gallery, but with the Ocr target, so the
                    // chosen image is used for text recognition.
                    findNavControllerOrNull()?.navigate(
                        PhotoCasesChatFragmentDirections
                            .actionPhotoCasesChatFragmentToGalleryFragment(
                                target = GalleryTarget.Ocr
                            )
                    )
                }

                PhotoCasesMenuDialogFragment.PhotoCasesMenuDialogFragmentResultBundles
                    .NavigateToMenuFiles -> {
                    // This action is taken from the menu dialog's directions, not this fragment's.
                    // The two strings name the result key and bundle under which the file dialog
                    // reports its choice back.
                    findNavControllerOrNull()?.navigate(
                        PhotoCasesMenuDialogFragmentDirections
                            .actionPhotoCasesMenuDialogFragmentToChatsFileDialogFragment(
                                HomeSegmentType.PHOTO_CASES,
                                GalleryTarget.File,
                                MyChatsFileDialogFragment.MyChatsFileResultArgs(
                                    "PhotoCasesMenuDialogFragmentResultKey",
                                    "PhotoCasesMenuDialogFragmentResultBundles"
                                )
                            )
                    )
                }
            }
        }
    }
}
