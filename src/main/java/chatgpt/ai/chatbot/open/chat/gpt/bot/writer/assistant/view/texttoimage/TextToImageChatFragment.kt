/*
 * Runs the text-to-image chat screen on top of CoreChatFragment. It binds TextToImageViewModel
 * flows to the input view, the horizontal list of detached prompts, the attached inpainting draft
 * and the navigation destinations. loadData starts collectors tied to the view lifecycle. User
 * actions are forwarded to the view model or turned into navigation through ChatNavigationUtils.
 * An inpainting draft arrives through the shared DraftStore map under this screen's key. It is
 * taken out of that map, passed to the view model, and comes back through inpaintingAttach as the
 * input's file attachment. setupPreviews gives the detached list its adapter, and onDestroyView
 * removes it before the view is torn down.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage

import adapter.PreviewAdapter
import android.net.Uri
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CounterMaxSubscriptionType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.UserInputV2View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.DraftStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ChatNavigationUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.observe
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.StyleScreenFrom
import decoration.PreviewSpacingDecoration
import holder.GeniusStorytellingInteractorHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import java.io.File
import kotlinx.coroutines.launch
import longtap.LongTapParams
import mapper.clickType
import mapper.isGenerated
import mapper.toImageDetails
import nav.NavigationExtensions
import unnamed.ToBannerFbDirection as BannerDirection
import unnamed.ToImageLimitAction as CounterMaxDirection
import unnamed.ImageDetailsArgs as GeneratedImageDetailsDirection
import unnamed.ImageDetailsArgs as ImageDetailsDirection
import unnamed.MusicLoadingToChatDirections as MusicChatDirection
import navigation.DeleteMessageDirection
import navigation.LongTapDirection
import navigation.PictureDirection
import unnamed.ToReportAction as ReportDirection
import navigation.StylesDirection
import unnamed.TextToImageChatArgs as TextToImageFragmentArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.FileWithMask
import unnamed.ImageParams
import unnamed.MessageAction
import unnamed.RegenerateAction
import unnamed.UploadedState

class TextToImageChatFragment : CoreChatFragment<TextToImageViewModel>() {

    /**
     * Navigation arguments are passed to the view model's factory through parametersOf, so the
     * ViewModel is built with this screen's ttiType.
     */
    private val args by navArgs<TextToImageFragmentArgs>()
    override val viewModel: TextToImageViewModel by viewModel { parametersOf(args) }
    /**
     * Alias for the same view model instance; the rest of the class calls it through this name.
     */
    private val presenter get() = viewModel
    /**
     * Scoped to the activity, so it is shared with other fragments of that activity.
     */
    private val mainViewModel: MainViewModel by activityViewModel()
    private val draftStore: DraftStore by inject()
    override val isHintEnabled: Boolean = true
    override val isSubscriptionEnabled: Boolean = true
    private val target = CameraTarget.TakePicture
    /**
     * Used both as the source tag for picture navigation and as the key read from and removed from
     * draftStore.inpaintingData; drafts stored under any other key are ignored here.
     */
    private val screenFrom: String = "TEXT_TO_IMAGE"
    /**
     * Lazy, so args are read on first use; true for every ttiType except TEXT_TO_IMAGE, and then
     * the style button, image settings switcher and style hint are turned off.
     */
    private val promptsDisabled: Boolean by lazy { args.ttiType != TtiTypeNavArg.TEXT_TO_IMAGE }
    /**
     * Lives as a fragment field, so the same adapter outlives each view; a tapped prompt goes
     * straight to the view model.
     */
    private val previewAdapter = PreviewAdapter { prompt -> presenter.onDetachedPromptClick(prompt) }

    /**
     * Values are untyped, so each handler receives the raw params object; onImageClick casts it
     * itself.
     */
    override val listeners: Map<ListenerType, (Any) -> Unit> =
        mapOf(
            ListenerType.IMAGE_CLICK to { params -> onImageClick(params) },
            ListenerType.IMAGE_SHARE to { params -> presenter.shareImage(params) },
            ListenerType.IMAGE_DOWNLOAD to { params -> presenter.downloadImage(params) },
            ListenerType.TEXT_TO_IMAGE_PREVIEWS to { _ -> navigateToPreviews() },
            ListenerType.IMAGE_EDIT to { params -> presenter.onEditImageClick(params) },
        )

    override fun loadData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every collector below is cancelled when the view drops below STARTED and launched
            // again on return, so the one-shot hint block also reruns on each start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    presenter.styleScreenEvents.collect { from -> openStyles(from) }
                }
                launch {
                    presenter.detachedPrompts.collect { prompts -> previewAdapter.submitList(prompts) }
                }
                launch {
                    // A prompt picked (or a picked one taken off) sets the input to the picked prompts.
                    presenter.draftTextFlow.drop(1).map { }.collect(TextToImagePromptCollector(this@TextToImageChatFragment))
                }
                launch {
                    // The detached list shows only while the view model marks it visible and the
                    // input is focused; either one false hides it.
                    combine(
                        presenter.isDetachedPromptsVisible,
                        interactor.isInputFocused
                    ) { isDetachedVisible, isInputFocused ->
                        binding.inputPromptsDetachedList.isVisible = isDetachedVisible && isInputFocused
                    }.collect()
                }
                launch {
                    // Binding is read once here, so the hint strings come from the context of the
                    // current view.
                    val fragmentBinding = binding
                    if (promptsDisabled) {
                        inputView.setHintCompact(fragmentBinding.root.context.getString(R.string.text_to_image_input_hint))
                        return@launch
                    }
                    // The hint depends on whether a style has already been chosen
                    if (presenter.isStyleSelected()) {
                        inputView.setHintCompact(fragmentBinding.root.context.getString(R.string.text_to_image_input_hint_style))
                    } else {
                        inputView.setHintCompact(fragmentBinding.root.context.getString(R.string.text_to_image_input_hint))
                    }
                }
                launch {
                    presenter.inputState.collect { state -> binding.userInput.setInputState(state) }
                }
                launch {
                    // Cancelling the previous job first means only the newest keyboard event's
                    // handling keeps running.
                    var keyboardJob: Job? = null
                    interactor.keyboardEvents.collect { event ->
                        keyboardJob?.cancel()
                        keyboardJob = launch { inputView.onKeyboardEvent(event) }
                    }
                }
                launch {
                    // Prompts are pushed to the input only when the input is empty or the list is
                    // empty, so typed text is not covered by suggestions, while an empty list
                    // always clears them.
                    combine(
                        presenter.isInputEmpty,
                        interactor.inputPrompts
                    ) { isInputEmpty, prompts ->
                        if (isInputEmpty || prompts.isEmpty()) {
                            inputView.setInputPrompts(prompts)
                            binding.inputOutsideClick.isVisible = prompts.isNotEmpty()
                        }
                        // The touch listener is reset on each emission; it clears the prompts and
                        // returns false so the touch is not consumed.
                        binding.inputOutsideClick.setOnTouchListener { _, _ ->
                            inputView.setInputPrompts(emptyList())
                            false
                        }
                    }.collect()
                }
                launch {
                    presenter.counterMaxEvents.collect { type -> onCounterMaxReached(type) }
                }
                launch {
                    // An inpainting draft for this screen moves into the chat (TextToImageFlowCollector's last case).
                    draftStore.inpaintingData.collect { drafts ->
                        drafts[screenFrom]?.let { draft ->
                            draftStore.inpaintingData.update { it - screenFrom }
                            presenter.attachInpainting(draft)
                        }
                    }
                }
                launch {
                    // The input shows the draft as the image with its mask (FileWithMask).
                    presenter.inpaintingAttach.collect { draft ->
                        val file = { path: String -> UploadedState(path, Uri.fromFile(File(path)), 0f, File(path).name, true) }
                        // A null draft yields an empty list, which clears the attachment shown in
                        // the input.
                        binding.userInputV2View.setFileAttachState(listOfNotNull(draft?.let {
                            FileWithMask(it.messageId, file(it.originalUrl), file(it.imageWithMaskUrl), file(it.maskUrl))
                        }))
                    }
                }
            }
        }

        observe {
            // These two collectors are started through observe rather than inside the
            // repeatOnLifecycle block above.
            launch {
                presenter.isGenerating.collect { isGenerating -> inputView.setLoading(isGenerating) }
            }
            launch {
                presenter.reportEvents.collect { reportArgs -> sendReport(reportArgs) }
            }
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter before super lets the longer-lived previewAdapter drop its link to
        // this view's RecyclerView.
        binding.inputPromptsDetachedList.adapter = null
        super.onDestroyView()
    }

    override fun setupPreviews() {
        super.setupPreviews()
        with(binding) {
            inputPromptsDetachedList.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            inputPromptsDetachedList.adapter = previewAdapter
            // With no item animator, submitting new prompt lists changes items without animation.
            inputPromptsDetachedList.itemAnimator = null
            val horizontalMargin = resources.getDimensionPixelSize(R.dimen.tti_detached_prompts_margin)
            inputPromptsDetachedList.addItemDecoration(
                PreviewSpacingDecoration(0, horizontalMargin, 2)
            )
        }
        val promptsView = inputView
        // The input view itself is handed to the view model along with the tapped prompt.
        promptsView.setOnInputPromptClickListener { prompt ->
            presenter.onInputPromptClick(prompt, promptsView)
        }
    }

    override fun setupUserInput(userInput: UserInputV2View) {
        super.setupUserInput(userInput)
        // The attach button opens the OCR camera flow, not a file picker.
        userInput.setAttachButtonClickListener {
            onOcrClick()
        }
        // The attached inpainting draft's close button drops it.
        userInput.setFileAttachCloseClick { _, _ -> presenter.attachInpainting(null) }
        // Both controls are hidden when prompts are disabled, and their click listeners are only
        // installed in the enabled case.
        userInput.setStyleButtonVisible(!promptsDisabled)
        userInput.setHasImageSettingsSwitcher(!promptsDisabled)
        if (!promptsDisabled) {
            userInput.setStyleButtonClickListener {
                openStyles(StyleScreenFrom.INPUT_FIELD_BUTTON)
            }
            userInput.setOnImageSettingsSwitcherClickListener {
                navigateToGallery()
            }
        }
    }

    override fun sendReport(args: ReportArgs) {
        ChatNavigationUtils.findNavControllerOrNull(this)?.let { navController ->
            ChatNavigationUtils.navigate(navController, ReportDirection(args), null)
        }
    }

    override fun onPictureTarget() {
        ChatNavigationUtils.findNavControllerOrNull(this)?.let { navController ->
            ChatNavigationUtils.navigate(navController, PictureDirection(target, screenFrom), null)
        }
    }

    override fun onCounterMaxReached(type: CounterMaxSubscriptionType?) {
        ChatNavigationUtils.findNavControllerOrNull(this)?.let { navController ->
            ChatNavigationUtils.navigate(navController, CounterMaxDirection(type?.value ?: -1), null)
        }
    }

    override fun openMusicChat(messageId: Long) {
        ChatNavigationUtils.findNavControllerOrNull(this)?.let { navController ->
            ChatNavigationUtils.navigate(
                navController,
                MusicChatDirection(
                    messageId,
                    MusicChatOpenedFrom.LOADING
                ),
                null
            )
        }
    }

    override fun navigateToGallery() {
        // Navigates to the text-to-image settings destination by action id through navigateSafe.
        ChatNavigationUtils.findNavControllerOrNull(this)?.let { navController ->
            NavigationExtensions.navigateSafe(R.id.action_to_text_to_image_settings, navController, null)
        }
    }

    override fun navigateToPreviews() {
        ChatNavigationUtils.findNavControllerOrNull(this)?.let { navController ->
            NavigationExtensions.navigateSafe(R.id.action_to_text_to_image_previews, navController, null)
        }
    }

    override fun onOcrClick() {
        // The view model is told about the tap before navigating; the literal source tag equals
        // screenFrom.
        presenter.onOcrTap()
        ChatNavigationUtils.findNavControllerOrNull(this)?.let { navController ->
            ChatNavigationUtils.navigate(
                navController,
                PictureDirection(CameraTarget.Ocr, "TEXT_TO_IMAGE"),
                null
            )
        }
    }

    override fun onDeleteMessage(messageId: Long) {
        ChatNavigationUtils.findNavControllerOrNull(this)?.let { navController ->
            ChatNavigationUtils.navigate(navController, DeleteMessageDirection(messageId), null)
        }
    }

    override fun onBannerClick(bannerFromUi: BannerFromUi) {
        ChatNavigationUtils.findNavControllerOrNull(this)?.let { navController ->
            ChatNavigationUtils.navigate(navController, BannerDirection(bannerFromUi), null)
        }
    }

    override fun editImage(editImageData: EditImageData) {
        presenter.editImage(editImageData)
    }

    override fun onImageLongTap(longTapParams: LongTapParams) {
        ChatNavigationUtils.findNavControllerOrNull(this)?.let { navController ->
            with(longTapParams) {
                ChatNavigationUtils.navigate(
                    navController,
                    LongTapDirection(
                        messageId,
                        isEditEnabled,
                        longTapFrom,
                        isCopyEnabled,
                        isDownloadEnabled,
                        isShareEnabled
                    ),
                    null
                )
            }
        }
    }

    fun onImageClick(params: Any) {
        // Throws ClassCastException if a listener ever passes something other than ImageParams.
        val image = params as ImageParams
        // getOrNull leaves mainImage null when position is out of range, e.g. three URLs with
        // position 3.
        presenter.mainImage = image.imageUrls.getOrNull(image.position)
        val iDD = image.toImageDetails(
            presenter.mainImage,
            false,
            image.isGenerated && !promptsDisabled
        )
        // Web and user images go to one branch and every other click type to the other; both
        // launch on the fragment's lifecycleScope and navigate with the same details object.
        when (image.clickType) {
            ListenerParams.ImageClickType.WEB_IMAGE,
            ListenerParams.ImageClickType.USER_IMAGE -> lifecycleScope.launch {
                ChatNavigationUtils.findNavControllerOrNull(this@TextToImageChatFragment)?.let { navController ->
                    ChatNavigationUtils.navigate(navController, ImageDetailsDirection(iDD), null)
                }
            }
            else -> {
                lifecycleScope.launch {
                    ChatNavigationUtils.findNavControllerOrNull(this@TextToImageChatFragment)?.let { navController ->
                        ChatNavigationUtils.navigate(navController, GeneratedImageDetailsDirection(iDD), null)
                    }
                }
            }
        }
    }

    fun openStyles(from: StyleScreenFrom) {
        ChatNavigationUtils.findNavControllerOrNull(this)?.let { navController ->
            ChatNavigationUtils.navigate(navController, StylesDirection(from.name), null)
        }
    }

    override fun onInputFieldButtonClick() {
        openStyles(StyleScreenFrom.INPUT_FIELD_BUTTON)
    }

    override fun onPromptsLoaded() {
        // The view model is notified first, then this fragment is registered with the holder, then
        // delivery is tracked for the TextToImage source.
        presenter.onPromptsLoaded()
        GeniusStorytellingInteractorHolder.register(this)
        interactor.trackDelivered(MessageDeliveredEvent.Source.TextToImage)
    }

    /** A regenerate under an answer asks for the same images again. */
    override fun onMessageAction(action: MessageAction) {
        // Every other message action is ignored on this screen.
        if (action is RegenerateAction) presenter.regenerate(action.messageId)
    }

    override fun onEvent(event: Any) {
        // Only OpenEditImage is handled here, navigating with the message id and position; all
        // other events fall through to the base class.
        when (event) {
            is TextToImageViewModel.OpenEditImage -> findNavController().navigate(
                unnamed.ToEditImageAction(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageDto(event.messageId, event.position)),
            )
            else -> super.onEvent(event)
        }
    }
}
