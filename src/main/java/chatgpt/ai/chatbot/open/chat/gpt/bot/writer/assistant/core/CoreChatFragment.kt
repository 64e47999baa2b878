package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.CommonError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.UserInputV2View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentCoreChatBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.ShareChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.EditImageResultListener
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateSafely
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.model.LongTapOptionState
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.koin.android.ext.android.inject
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.LockType
import model.Loading
import model.LoadingState
import unnamed.ActionToShareChat
import unnamed.AlertDialogData
import unnamed.BotMessagesState
import unnamed.isChatLoadingActive
import unnamed.ChatAnalytics
import unnamed.ChatMessageAdapter
import unnamed.BaseMessageUi
import unnamed.FollowUpMessage
import unnamed.LongTapParams
import unnamed.MessageAction
import unnamed.NoConnectionDialogState
import ext.toImageDetailsData
import unnamed.ToLongTapAction2
import unnamed.ToReportAction
import unnamed.ToSelectTextAction
import unnamed.VoiceInputManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.setupVoiceInput
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.storytelling.ListenerFactory

/**
 * The screen every chat kind shares: a title bar, the conversation, and the input under it. The
 * conversation and the input follow [viewModel]; each chat kind adds its own navigation and
 * extra views through the open members.
 */
abstract class CoreChatFragment<VM : CoreChatViewModel> : Fragment(R.layout.fragment_core_chat) {

    val binding by viewBinding(FragmentCoreChatBinding::bind)

    /** The chat kind's view model; a kind that names it chatViewModel() has it from there. */
    @Suppress("UNCHECKED_CAST")
    open val viewModel: VM get() = chatViewModel() as VM

    open fun chatViewModel(): CoreChatViewModel = chatViewModel

    /** Callbacks of the list rows by what they react to, for the chat kinds that have such rows (the assistant chat names them [listenersMap]). */
    open val listeners: Map<ListenerType, Any> get() = listenersMap

    lateinit var chatAdapter: ChatMessageAdapter

    /** The input's microphone: speech recognition, its text put in the input. */
    private val voiceInput: VoiceInputManager by inject()

    /** The list's adapter once the view is made. */
    val adapter: ChatMessageAdapter get() = chatAdapter

    /** Whether the chat kind offers suggested questions. */
    open val isSuggestionsEnabled: Boolean get() = true

    /** Whether the chat kind handles the back press itself. */
    open val shouldHandleBack: Boolean get() = false

    /** The confirmed reset: the conversation starts over, unless the chat kind does more. */
    open val onResetClickOk: () -> Unit = { viewModel.resetChat() }

    /** A chat kind that keeps its own loading state shows it: the input offers to stop while an answer loads. */
    open fun setLoadingState(loadingState: LoadingState) {
        binding.userInputV2View.setStopButtonVisibility(loadingState == Loading)
    }

    // Where a chat kind goes from its rows and input; each kind that has the place opens it.
    open fun openBannerDetail(bannerFromUi: BannerFromUi) {}

    open fun openOcrCamera() = openOcr()

    open fun openHistory() {}

    open fun openChatById(id: Long) {}

    open fun openPaywall() {}

    open fun sendText(text: String) {}

    open fun openTextInChat(text: String) {}

    open fun selectText(text: String) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatAdapter = createChatAdapter()
        // A chat kind that builds its row listeners (ListenerFactory) has each built here.
        chatAdapter.listeners = listeners().mapValues { (it.value as? ListenerFactory)?.create() ?: it.value }
        binding.chat.adapter = chatAdapter
        setupToolbar()
        setupUserInput(binding.userInputV2View)
        onBackPressedSetup()
        setupPreviews()
        setupSuggestionsList()
        setupViews()
        observeInputs()
        observeState()
        // The long-tap sheet hands its choice back under this key.
        parentFragmentManager.setFragmentResultListener(LONG_TAP_RESULT_KEY, viewLifecycleOwner) { _, result ->
            (result.getSerializable(LONG_TAP_RESULT_KEY) as? LongTapOptionState)?.let { viewModel.onLongTapOption(it) }
        }
        // The edit screen hands the asked-for edit of an image back under this key.
        parentFragmentManager.setFragmentResultListener("edit_image_data_key", viewLifecycleOwner, EditImageResultListener(this, ::onImageEdited))
        loadData()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
        viewModel.startObserving()
    }

    override fun onStop() {
        viewModel.stopObserving()
        super.onStop()
    }

    /** The list rows' callbacks, in the order the adapter takes them. */
    private fun createChatAdapter() = ChatMessageAdapter(
        viewLifecycleOwner,
        {},
        { _: Any?, _: Any? -> },
        { _: Any? -> },
        { action: Any? -> onMessageAction(action as MessageAction) },
        { _: Any? -> },
        { _: Any? -> },
        { message: Any? -> onMessageLongPress(message as BaseMessageUi) },
        { message: Any? -> viewModel.onNotSentRetry(message as BaseMessageUi) }, // a question not sent, tapped
        { _: Any? -> },
        { _: Any? -> },
        { true },
        { true }, // the continue button's appear animation has played (ChatItemViewHolder)
        { messageId: Any?, expanded: Any? -> viewModel.onReasoningClick(messageId as Long, expanded as Boolean) },
        { _: Any?, question: Any? -> viewModel.onFollowUpQuestionClick(question as String) },
        { _: Any? -> },
        {},
        { _: Any? -> },
        {},
    )

    /** Wires the input to the view model: typed text, send and stop. */
    open fun setupUserInput(userInput: UserInputV2View) {
        userInput.setOnTextChangeListener { viewModel.inputText.value = it }
        userInput.setOnSendClickListener { text ->
            viewModel.onSendClick(text)
            userInput.text = ""
        }
        userInput.setOnStopClickListener { viewModel.stopStreaming() }
        // The input's camera (OCR) button: the chat kind's OCR hook, whichever of the chained names it overrides.
        userInput.setOnOcrClickListener { viewModel.onOcrClick(); openCameraOcr() }
        // The OCR camera hands the text it read back as "ocr_result" (the first commit's CoreChatCallbacks case 0): it goes into the input.
        parentFragmentManager.setFragmentResultListener("ocr_result", viewLifecycleOwner) { _, result ->
            result.getString("ocr_result")?.takeIf { it.isNotEmpty() }?.let { userInput.text = it; viewModel.inputSource = TextInputSource.Other }
        }
        // The microphone starts the voice input, as the home's; its stop, or the keyboard hidden, ends it.
        setupVoiceInput(userInput, voiceInput, viewModel.keyboardObserver.value, viewModel.viewModelScope) { viewModel.inputSource = TextInputSource.Microphone }
        userInput.setOnVoiceModeClickListener { navigateToVoiceChat() }
    }

    open fun setupViews() {
        binding.resetBtn.setOnClickListener { viewModel.onRefreshClicked() }
    }

    open fun observeInputs() {}

    open fun loadData() {}

    private fun observeState() {
        launchOnViewLifecycle {
            launch { viewModel.messagesUi.collect { chatAdapter.submitList(it) } }
            launch { viewModel.userInputButtonState.collect { binding.userInputV2View.setButtonState(it) } }
            launch { viewModel.isGenerating.collect { binding.userInputV2View.setStopButtonVisibility(it) } }
            launch { viewModel.events.collect { onEvent(it) } }
        }
    }

    /** Shows the view model's one-off effects. */
    open fun onEvent(event: Any) {
        when (event) {
            CoreChatViewModel.ResetRequested -> AlertDialog.Builder(requireContext())
                .setTitle(R.string.reset_conversation_dialog_title)
                .setMessage(R.string.reset_conversation_dialog_message)
                .setPositiveButton(R.string.restart_btn) { _, _ -> onResetClickOk() }
                .setNegativeButton(R.string.cancel_btn) { _, _ -> viewModel.onResetChatCancelled() }
                .show()

            // Out of reach of the backend, the code's no-connection dialog; any other failure, the toast.
            is CoreChatViewModel.ChatError -> if ((event.error as? CommonError.UnableFetchData)?.hasNoInternet == true)
                NoConnectionDialogState.NO_CONNECTION_DIALOG.showAnchored(requireView(), false)
            else Toast.makeText(requireContext(), R.string.chat_error_message, Toast.LENGTH_SHORT).show()

            is CoreChatViewModel.CopyText -> copyToClipboard(event.text)
            is CoreChatViewModel.SelectTextRequested -> openSelectText(event.messageId)
            is CoreChatViewModel.ReportRequested -> sendReport(event.args)
            is CoreChatViewModel.ShareChatRequested -> openShareChat(event.chatId, event.source)
            is unnamed.SetUserInput -> binding.userInputV2View.text = event.message
            unnamed.InputFocus -> binding.userInputV2View.focusInput(false, false)
            is CoreChatViewModel.FeatureLocked -> onFeatureLocked(event.lockType)
            is CoreChatViewModel.ShareImage -> {
                val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", File(event.path))
                val share = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(share, null))
            }
            is CoreChatViewModel.ImageSaved -> Toast.makeText(
                requireContext(), if (event.saved) R.string.image_saved_to_gallery else R.string.image_not_saved, Toast.LENGTH_SHORT,
            ).show()
            is ListenerParams.ImageParams ->
                findNavControllerOrNull()?.navigateSafely(unnamed.ImageDetailsArgs(event.toImageDetailsData("", false, false)))
            is AlertDialogData -> AlertDialog.Builder(requireContext())
                .setTitle(event.title)
                .setMessage(getString(event.message, *event.messageArgs.toTypedArray()))
                .setPositiveButton(event.firstButton.text) { _, _ -> event.firstButton.onClick() }
                .show()
        }
    }

    /** Puts [text] on the clipboard and says it was copied. */
    open fun copyToClipboard(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("message", text))
        Toast.makeText(requireContext(), R.string.dmca_hidden_message_copied, Toast.LENGTH_SHORT).show()
    }

    open fun openSelectText(messageId: Long) {
        findNavControllerOrNull()?.navigateSafely(ToSelectTextAction(messageId))
    }

    open fun openReport(args: ReportArgs) {
        findNavControllerOrNull()?.navigateSafely(ToReportAction(args))
    }

    open fun openShareChat(chatId: Long, source: ShareChatSource) {
        findNavControllerOrNull()?.navigateSafely(ActionToShareChat(chatId, source))
    }

    /** An action tapped under an answer. */
    open fun onMessageAction(action: MessageAction) = viewModel.onMessageAction(action)

    /** A long press on a message opens its menu; regenerating waits until no answer is being written. */
    open fun onMessageLongPress(message: BaseMessageUi) {
        onLongTap(
            LongTapParams(
                messageId = message.id, text = message.text, isBotMessage = message.isAnswer,
                longTapFrom = LongTapFrom.LONG_TAP, isRegenerateEnabled = !viewModel.isGenerating.value,
                shareEnabled = message.isAnswer, isWelcome = message.isWelcome, isIncognitoChat = false,
            )
        )
    }

    /** Opens the long-tap sheet for the message of [params]. */
    open fun openLongTapMenu(params: LongTapParams) {
        findNavControllerOrNull()?.navigateSafely(
            ToLongTapAction2(
                params.messageId, params.shareEnabled, params.longTapFrom, params.isBotMessage,
                params.isRegenerateEnabled && params.isRegenerateVisible, !params.isWelcome,
            )
        )
    }

    /** The follow-up questions row, once shown. */
    open fun onFollowUpShown(message: FollowUpMessage) {}

    // The hooks the image chat (TextToImageChatFragment) fills.
    open val isHintEnabled: Boolean = false

    open val isSubscriptionEnabled: Boolean = false

    open fun sendReport(args: ReportArgs) = openReport(args)

    /** A free user reached a limit of [type]. */
    open fun onCounterMaxReached(type: CounterMaxSubscriptionType?) {}

    open fun openMusicChat(messageId: Long) {}

    open fun navigateToGallery() {}

    open fun navigateToPreviews() {}

    open fun onOcrClick() = openCamera()

    open fun onBannerClick(bannerFromUi: BannerFromUi) = onBannerClicked(bannerFromUi)

    open fun editImage(editImageData: EditImageData) {}

    open fun onInputFieldButtonClick() {}

    // The history chat's part (HistoryChatFragment): the hooks it fills, and what it calls.
    /** Whether this screen shows a saved chat from the history. */
    open val isHistoryMode: Boolean = false

    /** The title bar, as a chat kind sets it up before its input. */
    open fun setupToolbar() {}

    open fun onBookmarkChanged(isBookmarkChanged: Boolean) {}

    open fun onFollowUpClick() {}

    /** Opens the chat's menu. */
    open fun navigateToDialog() {}

    open fun onStyleButtonClick() {}

    open fun navigateToSettings() {}

    open fun navigateToReport(reportArgs: ReportArgs) = openReport(reportArgs)

    open fun navigateToChat(chatId: Long) = openChatById(chatId)

    open fun navigateToVoiceChat() {}

    open fun navigateToVoiceChatMode(isNeedName: Boolean) {}

    /** The chat was closed from its menu. */
    open fun onCloseChat() {}

    open fun onTextSuggestion(question: String) {}

    open fun onImageEdited(result: EditImageData) = editImage(result)

    open fun onMusicClick(chatId: Long) = openMusicChat(chatId)

    open fun onLongTap(longTapParams: longtap.LongTapParams) {}

    open fun openOcr() = onOcrClick()

    open fun openCamera() = openSearchSettings()

    /** The chat screens' analytics. */
    fun analytics(): ChatAnalytics = viewModel.messageAnalytics.value

    /** The rows of prompt previews beside the input, in the chat kinds that have them. */
    open fun setupPreviews() {}

    /** The camera for a picture to send, in the chat kinds that take one. */
    open fun onPictureTarget() {}

    open fun onDeleteMessage(messageId: Long) {}

    /** A long press on an image answer. */
    open fun onImageLongTap(longTapParams: longtap.LongTapParams) {}

    /** The chat kind's prompts are on screen. */
    open fun onPromptsLoaded() {}

    open val isInputEnabled: Boolean = false

    open val isHistoryEnabled: Boolean = false

    open fun listeners(): Map<ListenerType, Any> = listeners

    open fun openItem(id: Long) {}

    // The bot chat's part (BotChatFragment): the hooks it fills, and what it calls.
    open val showBanner: Boolean = false

    open val showCredits: Boolean = false

    /** The rows' state of a bot chat: its rows and whether an answer is loading (as BotChatCollector shows it). */
    open fun processMsgState(state: BotMessagesState) {
        viewModel.setMessages(state.messages)
        binding.userInputV2View.setStopButtonVisibility(state.isLoading.isChatLoadingActive())
    }

    /** The chat [chatId] is the one on screen now. */
    open fun processResponse(chatId: Long) = viewModel.setCurrentChatId(chatId)

    /** Back presses, as a chat kind that handles them registers its callback. */
    open fun onBackPressedSetup() {}

    /** Leaves the chat. */
    open fun tryExit() {
        findNavControllerOrNull()?.navigateUp()
    }

    /** A row's attachments button: the input's attachments open. */
    open fun showAttachments(value: String) = onInputFieldButtonClick()

    /** A row's button asks for a short vibration. */
    open fun vibrate(value: String) {
        requireContext().getSystemService(Vibrator::class.java)?.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    open fun openSubscription() = openPaywall()

    open fun openHistory(id: Long) = openChatById(id)

    open fun openReferrals() = showReferralDialog()

    open fun openCredits() = showCreditsDialog()

    open fun onLongTap(params: LongTapParams) = openMessageMenu(params)

    open fun openPremium() = openPaywall()

    open fun openGenerated() {}

    // The main chat's hooks (ChatFragment overrides them): navigation to its screens, the banner flag and
    // the clear-incognito confirmation.
    open fun isBannerVisible(): Boolean = false

    open fun clearIncognitoDialog() {}

    open fun navigateToHistory() = openHistory()

    open fun openChatDetails(id: Long) = openChatById(id)

    open fun openTextToImageGallery() = navigateToGallery()

    open fun openGallery() = navigateToGallery()

    open fun openIncognito(isEnabled: Boolean) {}

    open fun openIncognitoDelete(trigger: chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito.IncognitoDeleteTrigger) {}

    open fun openSubscriptionLimit(type: CounterMaxSubscriptionType?) = onCounterMaxReached(type)

    open fun openWebSearch(isEnabled: Boolean) {}

    open fun openBanner(bannerFromUi: BannerFromUi) = onBannerClick(bannerFromUi)

    open fun openActionAllSettings() = onFollowUpClick()

    open fun openMusicPicker() {}

    open fun openPrompt(prompt: String?) {}

    open fun openLongTapMenu(params: longtap.LongTapParams) = onLongTap(params)

    // The assistant chat's part (AssistantChatFragment): the hooks it fills, and what it calls.
    /** The chat kind's view model, for the kinds that name it chatViewModel. */
    open val chatViewModel: VM get() = viewModel

    open val showsUpscale: Boolean = false

    open val showsImageRating: Boolean = false

    /** The rows' callbacks by what they react to, as the assistant chat names them. */
    open val listenersMap: Map<ListenerType, Any> = emptyMap()

    /** The row of suggested questions above the input, in the chat kinds that have one. */
    open fun setupSuggestionsList() {}

    /** A button of an answer: its text is asked. */
    open fun onButtonClicked(value: String) = viewModel.onSendClick(value)

    open fun shareImage(params: ListenerParams.ImageParams) = viewModel.showShareDialog(params)

    open fun downloadImage(params: ListenerParams.ImageParams) = viewModel.onDownloadImage(params)

    open fun handleRateTheImage(params: ListenerParams) = viewModel.onRateImage(params)

    open fun upscaleImage(params: ListenerParams) = viewModel.onUpscaleImage(params)

    open fun openChatWithId(itemId: Long) = openChatById(itemId)

    open fun openCameraOcr() = openOcrCamera()

    open fun navigateToSubscription() = openPaywall()

    open fun navigateToFeedback() {}

    /** The feature is closed to the user's plan: its offer opens. */
    open fun onFeatureLocked(lockType: LockType) = openBanner(
        when (lockType) {
            LockType.Assistant -> BannerFromUi.LOCK_ASSISTANT
            LockType.WebSearch -> BannerFromUi.INTERNET_PRO
            else -> BannerFromUi.PRO_PLATE
        }
    )

    // The web search chat's part (WebSearchChatFragment): the hooks it fills.
    open val isSearchEnabled: Boolean = false

    open fun onBannerClicked(banner: BannerFromUi) {}

    open fun showCreditsDialog() {}

    open fun showReferralDialog() {}

    /** Opens the long-tap sheet for the message of [params]. */
    open fun openMessageMenu(params: LongTapParams) = openLongTapMenu(params)

    open fun openSearchSettings() {}

    companion object {
        const val LONG_TAP_RESULT_KEY = "selected_option_key"
    }
}
